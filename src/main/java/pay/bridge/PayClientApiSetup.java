/*
 * Calling setUp registers nothing and never fails, whatever messenger and api it is given.
 */
package pay.bridge;

import messaging.BinaryMessenger;

/** PayClientApi declares no operations of its own, so there is no channel to register. */
public final class PayClientApiSetup {
    public static void setUp(PayClientApi.Companion companion, BinaryMessenger messenger, PayClientApi api) {
    }
}
