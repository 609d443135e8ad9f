/*
 * Calling setUp registers nothing and never fails, whatever messenger and api it is given.
 */
package pay.bridge;

import messaging.BinaryMessenger;

/** PayHostApi declares no operations of its own, so there is no channel to register. */
public final class PayHostApiSetup {
    public static void setUp(PayHostApi.Companion companion, BinaryMessenger messenger, PayHostApi api) {
    }
}
