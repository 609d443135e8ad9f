/*
 * Sends one purchase lifecycle event from the native side to the Flutter listener over a pigeon
 * message channel each time it runs. The constructor fixes which event and which purchase and
 * invoice ids. run reads the PurchaseListenerApi held by the PluginHolder and builds the channel
 * name from a fixed prefix plus that API's optional suffix. It then sends the two ids as a
 * two-element list encoded with the API's shared codec. The three success-path events need both
 * ids present, while the failure event sends empty strings for missing ones.
 */
package pigeon.purchase;

import kotlin.collections.CollectionsKt;

import messaging.BasicMessageChannel;

import kotlin.jvm.internal.Intrinsics;

import messaging.MessageCodec;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;


import pay.bridge.PurchaseListenerApi;


import plugin.PluginHolder;

import replies.ReplyCallback;

import channels.ReplyHandler;

/**
 * Holds only the four values set in the constructor, so running it again sends the same event
 * again on a new channel.
 */
public final class PurchaseEventNotifier implements Runnable {
    public final int eventType;
    /**
     * Only its api field is read, and it must be a PurchaseListenerApi or the cast in run throws
     * ClassCastException.
     */
    public final PluginHolder host;
    /**
     * Both ids may be null only when eventType selects the failure branch. The other branches call
     * getValue on them without a check and throw NullPointerException.
     */
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public PurchaseEventNotifier(PluginHolder pluginHolder, PurchaseId purchaseId, InvoiceId invoiceId, int eventType) {
        this.eventType = eventType;
        this.host = pluginHolder;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0: payment completed, 1: payment started, 2: purchase created, otherwise: payment failed
        switch (this.eventType) {
            case 0:
                // The API is read from host on each run rather than stored, so whatever host.api
                // holds at run time is used.
                PurchaseListenerApi purchaseListenerApi = (PurchaseListenerApi) this.host.api;
                String completedPurchaseId = this.purchaseId.getValue();
                String completedInvoiceId = this.invoiceId.getValue();
                ReplyCallback callback = new ReplyCallback(0);
                // The values returned by getValue must also be non-null; checkNotNullParameter
                // throws before anything is sent.
                Intrinsics.checkNotNullParameter(completedPurchaseId, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(completedInvoiceId, "invoiceIdArg");
                // An empty suffix leaves the channel name unchanged, while a suffix such as main
                // turns it into ...onPaymentCompleted.main.
                String completedSuffix = purchaseListenerApi.suffix;
                if (completedSuffix.length() <= 0) {
                    completedSuffix = "";
                } else {
                    completedSuffix = '.' + completedSuffix;
                }
                String channelName = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentCompleted", completedSuffix);
                // A fresh BasicMessageChannel on the API's messenger carries the list [purchaseId,
                // invoiceId], encoded with the static codec shared by all PurchaseListenerApi
                // channels. The reply goes to ReplyHandler together with the channel name.
                new BasicMessageChannel(purchaseListenerApi.messenger, channelName, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{completedPurchaseId, completedInvoiceId}), new ReplyHandler(callback, channelName, 7));
                return;
            case 1:
                // Same steps as the completed event, differing only in the channel name ending and
                // the number handed to ReplyHandler.
                PurchaseListenerApi startedListenerApi = (PurchaseListenerApi) this.host.api;
                String startedPurchaseId = this.purchaseId.getValue();
                String startedInvoiceId = this.invoiceId.getValue();
                ReplyCallback startedCallback = new ReplyCallback(0);
                Intrinsics.checkNotNullParameter(startedPurchaseId, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(startedInvoiceId, "invoiceIdArg");
                String startedSuffix = startedListenerApi.suffix;
                if (startedSuffix.length() <= 0) {
                    startedSuffix = "";
                } else {
                    startedSuffix = '.' + startedSuffix;
                }
                String startedChannelName = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentStarted", startedSuffix);
                new BasicMessageChannel(startedListenerApi.messenger, startedChannelName, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{startedPurchaseId, startedInvoiceId}), new ReplyHandler(startedCallback, startedChannelName, 5));
                return;
            case 2:
                // Same steps again, for the purchase-created channel.
                PurchaseListenerApi createdListenerApi = (PurchaseListenerApi) this.host.api;
                String createdPurchaseId = this.purchaseId.getValue();
                String createdInvoiceId = this.invoiceId.getValue();
                ReplyCallback createdCallback = new ReplyCallback(0);
                Intrinsics.checkNotNullParameter(createdPurchaseId, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(createdInvoiceId, "invoiceIdArg");
                String createdSuffix = createdListenerApi.suffix;
                if (createdSuffix.length() <= 0) {
                    createdSuffix = "";
                } else {
                    createdSuffix = '.' + createdSuffix;
                }
                String createdChannelName = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPurchaseCreated", createdSuffix);
                new BasicMessageChannel(createdListenerApi.messenger, createdChannelName, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{createdPurchaseId, createdInvoiceId}), new ReplyHandler(createdCallback, createdChannelName, 3));
                return;
            default:
                // The only branch that tolerates missing ids.
                PurchaseListenerApi failedListenerApi = (PurchaseListenerApi) this.host.api;
                PurchaseId purchaseId = this.purchaseId;
                String failedPurchaseId = purchaseId != null ? purchaseId.getValue() : null;
                // A missing id is sent as an empty string. For example, a failure with no purchase
                // id yet sends ["", invoiceId].
                if (failedPurchaseId == null) {
                    failedPurchaseId = "";
                }
                InvoiceId invoiceId = this.invoiceId;
                String failedInvoiceId = invoiceId != null ? invoiceId.getValue() : null;
                if (failedInvoiceId == null) {
                    failedInvoiceId = "";
                }
                // No null checks are needed here, since both values were already replaced by empty
                // strings when absent.
                ReplyCallback failedCallback = new ReplyCallback(0);
                String failedSuffix = failedListenerApi.suffix;
                if (failedSuffix.length() <= 0) {
                    failedSuffix = "";
                } else {
                    failedSuffix = '.' + failedSuffix;
                }
                String failedChannelName = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentFailed", failedSuffix);
                // Same message shape as the other events, so the listener receives two strings in
                // purchase-then-invoice order.
                new BasicMessageChannel(failedListenerApi.messenger, failedChannelName, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{failedPurchaseId, failedInvoiceId}), new ReplyHandler(failedCallback, failedChannelName, 4));
                return;
        }
    }
}
