package pigeon.purchase;

import kotlin.ResultKt;
import app.util.Result;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import pay.bridge.PurchaseResultData;


import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/**
 * kind chooses the behaviour on both paths. On error, kind 3 turns the two SDK purchase exceptions
 * into a keyed text message, and every other kind forwards the throwable unchanged. On success,
 * kind 0 replies with a fixed value, and every other kind expects a ProductPurchaseResult.
 */
public final class PurchaseCallback implements SuccessCallback, ErrorCallback {
    public final int kind;
    public final Function1 reply;

    public PurchaseCallback(Function1 reply, int kind) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override // callbacks.ErrorCallback
    public void onError(Throwable th) {
        // Kind 1 and the default branch behave identically.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(th, "error");
                this.reply.invoke(new Result(ResultKt.createFailure(th)));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(th, "error");
                // Each recognised exception is flattened into named fields. The text of those
                // fields becomes the message of a new Exception, so the receiver gets the fields
                // as a string, not as a typed object. Fields that are absent stay null rather than
                // being dropped.
                if (th instanceof RuStorePaymentException.ProductPurchaseCancelled) {
                    Pair pair = new Pair("type", "RuStorePurchaseCancelledException");
                    RuStorePaymentException.ProductPurchaseCancelled productPurchaseCancelled = (RuStorePaymentException.ProductPurchaseCancelled) th;
                    PurchaseId purchaseId = productPurchaseCancelled.getPurchaseId();
                    Pair pair2 = new Pair("purchaseId", purchaseId != null ? purchaseId.getValue() : null);
                    PurchaseType purchaseType = productPurchaseCancelled.getPurchaseType();
                    Pair pair3 = new Pair("purchaseType", purchaseType != null ? PurchaseMapper.toPurchaseType(purchaseType).name() : null);
                    ProductType productType = productPurchaseCancelled.getProductType();
                    Pair pair4 = new Pair("productType", productType != null ? PurchaseMapper.toProductType(productType).name() : null);
                    Throwable cause = productPurchaseCancelled.getCause();
                    String message = cause != null ? cause.getMessage() : null;
                    // Only the cause's message is used, never the exception's own message. The
                    // fixed text covers a missing cause or a cause without a message.
                    if (message == null) {
                        message = "Purchase product is cancelled";
                    }
                    this.reply.invoke(new Result(ResultKt.createFailure(new Exception(MapsKt.mapOf(pair, pair2, pair3, pair4, new Pair("message", message)).toString()))));
                    return;
                }
                if (th instanceof RuStorePaymentException.ProductPurchaseException) {
                    Pair pair5 = new Pair("type", "RuStoreProductPurchaseException");
                    RuStorePaymentException.ProductPurchaseException productPurchaseException = (RuStorePaymentException.ProductPurchaseException) th;
                    OrderId orderId = productPurchaseException.getOrderId();
                    Pair pair6 = new Pair("orderId", orderId != null ? orderId.getValue() : null);
                    PurchaseId purchaseId2 = productPurchaseException.getPurchaseId();
                    Pair pair7 = new Pair("purchaseId", purchaseId2 != null ? purchaseId2.getValue() : null);
                    ProductId productId = productPurchaseException.getProductId();
                    Pair pair8 = new Pair("productId", productId != null ? productId.getValue() : null);
                    InvoiceId invoiceId = productPurchaseException.getInvoiceId();
                    Pair pair9 = new Pair("invoiceId", invoiceId != null ? invoiceId.getValue() : null);
                    Quantity quantity = productPurchaseException.getQuantity();
                    // Quantity is boxed so that a missing quantity can stay null in the fields.
                    Pair pair10 = new Pair("quantity", quantity != null ? Long.valueOf(quantity.getValue()) : null);
                    PurchaseType purchaseType2 = productPurchaseException.getPurchaseType();
                    Pair pair11 = new Pair("purchaseType", purchaseType2 != null ? PurchaseMapper.toPurchaseType(purchaseType2).name() : null);
                    ProductType productType2 = productPurchaseException.getProductType();
                    Pair pair12 = new Pair("productType", productType2 != null ? PurchaseMapper.toProductType(productType2).name() : null);
                    Pair pair13 = new Pair("sandbox", productPurchaseException.getSandbox());
                    Throwable cause2 = productPurchaseException.getCause();
                    String message2 = cause2 != null ? cause2.getMessage() : null;
                    // Same rule as the cancelled case: only the cause's message is used, with a
                    // fixed fallback.
                    if (message2 == null) {
                        message2 = "Product purchase error";
                    }
                    this.reply.invoke(new Result(ResultKt.createFailure(new Exception(MapsKt.mapOf(pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, new Pair("message", message2)).toString()))));
                    return;
                }
                // Any other throwable, including other SDK payment exceptions, is forwarded
                // unchanged with no "type" field.
                this.reply.invoke(new Result(ResultKt.createFailure(th)));
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                this.reply.invoke(new Result(ResultKt.createFailure(th)));
                return;
        }
    }

    @Override // callbacks.SuccessCallback
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The success value is not used. The reply is the same fixed value every time.
                Intrinsics.checkNotNullParameter((Unit) obj, "<unused var>");
                this.reply.invoke(new Result(Unit.INSTANCE));
                return;
            default:
                // Any kind other than 0 casts to ProductPurchaseResult, so another success type
                // throws ClassCastException. Only orderId may be null. A null purchaseId,
                // productId, invoiceId or quantity throws NullPointerException.
                ProductPurchaseResult productPurchaseResult = (ProductPurchaseResult) obj;
                Intrinsics.checkNotNullParameter(productPurchaseResult, "result");
                this.reply.invoke(new Result(new PurchaseResultData(productPurchaseResult.getOrderId() != null ? productPurchaseResult.getOrderId().getValue() : null, productPurchaseResult.getPurchaseId().getValue(), productPurchaseResult.getProductId().getValue(), productPurchaseResult.getInvoiceId().getValue(), PurchaseMapper.toPurchaseType(productPurchaseResult.getPurchaseType()), PurchaseMapper.toProductType(productPurchaseResult.getProductType()), productPurchaseResult.getQuantity().getValue(), productPurchaseResult.getSandbox())));
                return;
        }
    }
}
