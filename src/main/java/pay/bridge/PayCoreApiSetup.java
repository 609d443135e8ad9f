/*
 * Calling setUp registers nothing and never fails, whatever messenger and api it is given.
 */
package pay.bridge;

import messaging.BinaryMessenger;

/** PayCoreApi declares no operations of its own, so there is no channel to register. */
public final class PayCoreApiSetup {
    public static void setUp(PayCoreApi.Companion companion, BinaryMessenger messenger, PayCoreApi api) {
    }
}
