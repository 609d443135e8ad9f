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
 * Runs on whatever thread it is posted to and sends one purchase event to the Dart listener.
 * eventType picks the listener method. Cases 0 to 2 need both ids to be non-null. The failure case
 * accepts nulls.
 */
public final class PurchaseEventNotifier implements Runnable {
    public final int eventType;
    public final PluginHolder host;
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
                PurchaseListenerApi purchaseListenerApi = (PurchaseListenerApi) this.host.api;
                String value = this.purchaseId.getValue();
                String value2 = this.invoiceId.getValue();
                ReplyCallback callback = new ReplyCallback(0);
                Intrinsics.checkNotNullParameter(value, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(value2, "invoiceIdArg");
                // An empty suffix leaves the base channel name as it is. Otherwise the suffix is
                // appended after a dot, e.g. suffix "a" gives "...onPaymentCompleted.a". The Dart
                // side must listen on exactly the same name, or the event is not delivered.
                String str = purchaseListenerApi.suffix;
                if (str.length() <= 0) {
                    str = "";
                } else {
                    str = '.' + str;
                }
                String channelName = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentCompleted", str);
                // Every event sends two values in the same order: purchaseId first, invoiceId
                // second. Keep this order the same in all four cases.
                new BasicMessageChannel(purchaseListenerApi.messenger, channelName, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{value, value2}), new ReplyHandler(callback, channelName, 7));
                return;
            // Same steps as case 0. Only the listener method name differs.
            case 1:
                PurchaseListenerApi purchaseListenerApi2 = (PurchaseListenerApi) this.host.api;
                String value3 = this.purchaseId.getValue();
                String value4 = this.invoiceId.getValue();
                ReplyCallback callback2 = new ReplyCallback(0);
                Intrinsics.checkNotNullParameter(value3, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(value4, "invoiceIdArg");
                String str2 = purchaseListenerApi2.suffix;
                if (str2.length() <= 0) {
                    str2 = "";
                } else {
                    str2 = '.' + str2;
                }
                String channelName2 = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentStarted", str2);
                new BasicMessageChannel(purchaseListenerApi2.messenger, channelName2, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{value3, value4}), new ReplyHandler(callback2, channelName2, 5));
                return;
            // Same steps as case 0. Only the listener method name differs.
            case 2:
                PurchaseListenerApi purchaseListenerApi3 = (PurchaseListenerApi) this.host.api;
                String value5 = this.purchaseId.getValue();
                String value6 = this.invoiceId.getValue();
                ReplyCallback callback3 = new ReplyCallback(0);
                Intrinsics.checkNotNullParameter(value5, "purchaseIdArg");
                Intrinsics.checkNotNullParameter(value6, "invoiceIdArg");
                String str3 = purchaseListenerApi3.suffix;
                if (str3.length() <= 0) {
                    str3 = "";
                } else {
                    str3 = '.' + str3;
                }
                String channelName3 = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPurchaseCreated", str3);
                new BasicMessageChannel(purchaseListenerApi3.messenger, channelName3, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{value5, value6}), new ReplyHandler(callback3, channelName3, 3));
                return;
            // Any code other than 0, 1 or 2 lands here, including negative values. A payment
            // failure may arrive before an id exists, so this is the only branch that tolerates
            // null ids.
            default:
                PurchaseListenerApi purchaseListenerApi4 = (PurchaseListenerApi) this.host.api;
                PurchaseId purchaseId = this.purchaseId;
                String value7 = purchaseId != null ? purchaseId.getValue() : null;
                // A null id is sent as an empty string, so the failure event always carries two
                // strings.
                if (value7 == null) {
                    value7 = "";
                }
                InvoiceId invoiceId = this.invoiceId;
                String value8 = invoiceId != null ? invoiceId.getValue() : null;
                if (value8 == null) {
                    value8 = "";
                }
                // There are no argument checks here, unlike the other cases, because both values
                // were already replaced when null.
                ReplyCallback callback4 = new ReplyCallback(0);
                String str4 = purchaseListenerApi4.suffix;
                if (str4.length() <= 0) {
                    str4 = "";
                } else {
                    str4 = '.' + str4;
                }
                String channelName4 = Intrinsics.stringPlus("dev.flutter.pigeon.flutter_rustore_pay.FlutterPurchaseEventListener.onPaymentFailed", str4);
                new BasicMessageChannel(purchaseListenerApi4.messenger, channelName4, (MessageCodec) PurchaseListenerApi.codec.getValue(), null).send(CollectionsKt.listOf(new String[]{value7, value8}), new ReplyHandler(callback4, channelName4, 4));
                return;
        }
    }
}
