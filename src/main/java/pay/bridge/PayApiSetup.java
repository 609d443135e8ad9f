/*
 * Connects each PayApi operation name to its own message channel on the messenger, using the
 * shared PigeonCodec from PurchaseListenerApi.
 */
package pay.bridge;

import messaging.BasicMessageChannel;
import messaging.BinaryMessenger;
import messaging.MessageCodec;
import replies.ErrorReplies;

/**
 * Registers one PayCallHandler per operation on its channel; a null api unregisters them. A call
 * that fails before it reaches the pay SDK is answered with the wrapped error.
 */
public final class PayApiSetup {
    /**
     * An operation's index here is the number PayCallHandler receives, so reordering or inserting
     * names changes which operation each channel runs.
     */
    public static final String[] METHODS = {"getPurchase", "getPurchases", "getPurchaseAvailability", "purchase",
            "purchaseTwoStep", "confirmTwoStepPurchase", "acknowledgePurchase", "cancelTwoStepPurchase", "getSubscriptions"};

    public static void setUp(PayApi.Companion companion, BinaryMessenger messenger, PayApi api) {
        for (int i = 0; i < METHODS.length; i++) {
            BasicMessageChannel channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.flutter_rustore_pay.PayApi." + METHODS[i],
                    (MessageCodec) PurchaseListenerApi.codec.getValue(), null);
            // With a null api, every one of the nine channels has its handler cleared.
            if (api == null) {
                channel.setMessageHandler(null);
                continue;
            }
            PayCallHandler handler = new PayCallHandler(api, i);
            channel.setMessageHandler((message, reply) -> {
                // Only throwables raised while onMessage itself runs are turned into an error
                // reply here.
                try {
                    handler.onMessage(message, reply);
                } catch (Throwable error) {
                    reply.send(ErrorReplies.fromError(error));
                }
            });
        }
    }
}
