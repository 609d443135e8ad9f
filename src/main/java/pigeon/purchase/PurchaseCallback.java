/*
 * Turns payment SDK callbacks into Result values passed to one reply function, with kind choosing
 * how the success value or the error is shaped. On error, kind 3 rewrites the SDK's cancellation
 * and purchase-failure exceptions into a plain Exception whose message is a key=value map of the
 * purchase fields. Any other error, and every other kind, is passed through as a failure. On
 * success, kind 0 answers with Unit, and every other kind converts a ProductPurchaseResult into
 * PurchaseResultData, using PurchaseMapper for the enum fields.
 */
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

public final class PurchaseCallback implements SuccessCallback, ErrorCallback {
    /**
     * Fixed at construction and read by both onError and onSuccess. PurchaseMapper.attachCallbacks
     * passes 4, which reaches the default branches.
     */
    public final int kind;
    /**
     * Invoked exactly once on every branch of both methods. An exception thrown by it propagates
     * out of the callback.
     */
    public final Function1 reply;

    public PurchaseCallback(Function1 reply, int kind) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override // callbacks.ErrorCallback
    public void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                // checkNotNullParameter throws at once on a null error, before reply is called;
                // the same holds in every branch.
                Intrinsics.checkNotNullParameter(error, "error");
                this.reply.invoke(new Result(ResultKt.createFailure(error)));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                // Converted into an exception whose message is the map's toString. For example,
                // with no ids, types or cause it reads {type=RuStorePurchaseCancelledException,
                // purchaseId=null, purchaseType=null, productType=null, message=Purchase product
                // is cancelled}.
                if (error instanceof RuStorePaymentException.ProductPurchaseCancelled) {
                    Pair typeEntry = new Pair("type", "RuStorePurchaseCancelledException");
                    RuStorePaymentException.ProductPurchaseCancelled productPurchaseCancelled = (RuStorePaymentException.ProductPurchaseCancelled) error;
                    PurchaseId purchaseId = productPurchaseCancelled.getPurchaseId();
                    // Each optional SDK field is null-checked and becomes null in the map, so
                    // partial cancellation data still produces a message.
                    Pair purchaseIdEntry = new Pair("purchaseId", purchaseId != null ? purchaseId.getValue() : null);
                    PurchaseType purchaseType = productPurchaseCancelled.getPurchaseType();
                    // Enum fields go through PurchaseMapper and are sent as the bridge constant's
                    // name, so SDK ONE_STEP becomes the string ONE_STEP.
                    Pair purchaseTypeEntry = new Pair("purchaseType", purchaseType != null ? PurchaseMapper.toPurchaseType(purchaseType).name() : null);
                    ProductType productType = productPurchaseCancelled.getProductType();
                    Pair productTypeEntry = new Pair("productType", productType != null ? PurchaseMapper.toProductType(productType).name() : null);
                    Throwable cause = productPurchaseCancelled.getCause();
                    String message = cause != null ? cause.getMessage() : null;
                    // The cause's message is used when present. The fixed text applies only when
                    // there is no cause or the cause has no message.
                    if (message == null) {
                        message = "Purchase product is cancelled";
                    }
                    this.reply.invoke(new Result(ResultKt.createFailure(new Exception(MapsKt.mapOf(typeEntry, purchaseIdEntry, purchaseTypeEntry, productTypeEntry, new Pair("message", message)).toString()))));
                    return;
                }
                // The map keys run type, orderId, purchaseId, productId, invoiceId, quantity,
                // purchaseType, productType, sandbox, message, in that order. A bare failure
                // prints as {type=RuStoreProductPurchaseException, orderId=null, ...,
                // message=Product purchase error}.
                if (error instanceof RuStorePaymentException.ProductPurchaseException) {
                    Pair typeEntry = new Pair("type", "RuStoreProductPurchaseException");
                    RuStorePaymentException.ProductPurchaseException productPurchaseException = (RuStorePaymentException.ProductPurchaseException) error;
                    OrderId orderId = productPurchaseException.getOrderId();
                    Pair orderIdEntry = new Pair("orderId", orderId != null ? orderId.getValue() : null);
                    PurchaseId purchaseId = productPurchaseException.getPurchaseId();
                    Pair purchaseIdEntry = new Pair("purchaseId", purchaseId != null ? purchaseId.getValue() : null);
                    ProductId productId = productPurchaseException.getProductId();
                    Pair productIdEntry = new Pair("productId", productId != null ? productId.getValue() : null);
                    InvoiceId invoiceId = productPurchaseException.getInvoiceId();
                    Pair invoiceIdEntry = new Pair("invoiceId", invoiceId != null ? invoiceId.getValue() : null);
                    Quantity quantity = productPurchaseException.getQuantity();
                    // Boxed to a Long because Pair holds objects, and a missing quantity becomes
                    // null rather than 0.
                    Pair quantityEntry = new Pair("quantity", quantity != null ? Long.valueOf(quantity.getValue()) : null);
                    PurchaseType purchaseType = productPurchaseException.getPurchaseType();
                    Pair purchaseTypeEntry = new Pair("purchaseType", purchaseType != null ? PurchaseMapper.toPurchaseType(purchaseType).name() : null);
                    ProductType productType = productPurchaseException.getProductType();
                    Pair productTypeEntry = new Pair("productType", productType != null ? PurchaseMapper.toProductType(productType).name() : null);
                    Pair sandboxEntry = new Pair("sandbox", productPurchaseException.getSandbox());
                    Throwable cause = productPurchaseException.getCause();
                    String message = cause != null ? cause.getMessage() : null;
                    if (message == null) {
                        message = "Product purchase error";
                    }
                    this.reply.invoke(new Result(ResultKt.createFailure(new Exception(MapsKt.mapOf(typeEntry, orderIdEntry, purchaseIdEntry, productIdEntry, invoiceIdEntry, quantityEntry, purchaseTypeEntry, productTypeEntry, sandboxEntry, new Pair("message", message)).toString()))));
                    return;
                }
                // Any other error type under kind 3 is forwarded unchanged as the failure.
                this.reply.invoke(new Result(ResultKt.createFailure(error)));
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                this.reply.invoke(new Result(ResultKt.createFailure(error)));
                return;
        }
    }

    @Override // callbacks.SuccessCallback
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects Unit; any other value fails the cast with ClassCastException. The
                // reply carries Unit.INSTANCE, not the received object.
                Intrinsics.checkNotNullParameter((Unit) obj, "<unused var>");
                this.reply.invoke(new Result(Unit.INSTANCE));
                return;
            default:
                // Every kind except 0 lands here and casts to ProductPurchaseResult, so a success
                // value of another type throws ClassCastException before reply runs.
                ProductPurchaseResult productPurchaseResult = (ProductPurchaseResult) obj;
                Intrinsics.checkNotNullParameter(productPurchaseResult, "result");
                // Only orderId is null-checked. purchaseId, productId, invoiceId and quantity are
                // dereferenced directly, so the SDK must supply them. The type fields go through
                // PurchaseMapper, where null maps to UNDEFINED.
                this.reply.invoke(new Result(new PurchaseResultData(productPurchaseResult.getOrderId() != null ? productPurchaseResult.getOrderId().getValue() : null, productPurchaseResult.getPurchaseId().getValue(), productPurchaseResult.getProductId().getValue(), productPurchaseResult.getInvoiceId().getValue(), PurchaseMapper.toPurchaseType(productPurchaseResult.getPurchaseType()), PurchaseMapper.toProductType(productPurchaseResult.getProductType()), productPurchaseResult.getQuantity().getValue(), productPurchaseResult.getSandbox())));
                return;
        }
    }
}
