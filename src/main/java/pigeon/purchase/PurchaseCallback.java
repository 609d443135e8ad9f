package pigeon.purchase;

import E2.l_2;

import F2.i_2;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

import app.util.d_2;
import app.util.f_2;
import app.util.j_2;

import t2.t_2;

import pay.bridge.PurchaseResultData;

import c1.a_2;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/**
 * kind chooses the behaviour on both paths. On error, kind 3 turns the two SDK purchase exceptions
 * into a keyed text message, and every other kind forwards the throwable unchanged. On success,
 * kind 0 replies with a fixed value, and every other kind expects a ProductPurchaseResult.
 */
public final class PurchaseCallback implements SuccessCallback, ErrorCallback {
    public final int kind;
    public final l_2 reply;

    public PurchaseCallback(l_2 reply, int kind) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override // callbacks.ErrorCallback
    public void onError(Throwable th) {
        // Kind 1 and the default branch behave identically.
        switch (this.kind) {
            case 1:
                i_2.e(th, "error");
                this.reply.h(new f_2(a_2.f(th)));
                return;
            case 3:
                i_2.e(th, "error");
                // Each recognised exception is flattened into named fields. The text of those
                // fields becomes the message of a new Exception, so the receiver gets the fields
                // as a string, not as a typed object. Fields that are absent stay null rather than
                // being dropped.
                if (th instanceof RuStorePaymentException.ProductPurchaseCancelled) {
                    d_2 pair = new d_2("type", "RuStorePurchaseCancelledException");
                    RuStorePaymentException.ProductPurchaseCancelled productPurchaseCancelled = (RuStorePaymentException.ProductPurchaseCancelled) th;
                    PurchaseId purchaseId = productPurchaseCancelled.getPurchaseId();
                    d_2 pair2 = new d_2("purchaseId", purchaseId != null ? purchaseId.getValue() : null);
                    PurchaseType purchaseType = productPurchaseCancelled.getPurchaseType();
                    d_2 pair3 = new d_2("purchaseType", purchaseType != null ? PurchaseMapper.toPurchaseType(purchaseType).name() : null);
                    ProductType productType = productPurchaseCancelled.getProductType();
                    d_2 pair4 = new d_2("productType", productType != null ? PurchaseMapper.toProductType(productType).name() : null);
                    Throwable cause = productPurchaseCancelled.getCause();
                    String message = cause != null ? cause.getMessage() : null;
                    // Only the cause's message is used, never the exception's own message. The
                    // fixed text covers a missing cause or a cause without a message.
                    if (message == null) {
                        message = "Purchase product is cancelled";
                    }
                    this.reply.h(new f_2(a_2.f(new Exception(t_2.R(pair, pair2, pair3, pair4, new d_2("message", message)).toString()))));
                    return;
                }
                if (th instanceof RuStorePaymentException.ProductPurchaseException) {
                    d_2 pair5 = new d_2("type", "RuStoreProductPurchaseException");
                    RuStorePaymentException.ProductPurchaseException productPurchaseException = (RuStorePaymentException.ProductPurchaseException) th;
                    OrderId orderId = productPurchaseException.getOrderId();
                    d_2 pair6 = new d_2("orderId", orderId != null ? orderId.getValue() : null);
                    PurchaseId purchaseId2 = productPurchaseException.getPurchaseId();
                    d_2 pair7 = new d_2("purchaseId", purchaseId2 != null ? purchaseId2.getValue() : null);
                    ProductId productId = productPurchaseException.getProductId();
                    d_2 pair8 = new d_2("productId", productId != null ? productId.getValue() : null);
                    InvoiceId invoiceId = productPurchaseException.getInvoiceId();
                    d_2 pair9 = new d_2("invoiceId", invoiceId != null ? invoiceId.getValue() : null);
                    Quantity quantity = productPurchaseException.getQuantity();
                    // Quantity is boxed so that a missing quantity can stay null in the fields.
                    d_2 pair10 = new d_2("quantity", quantity != null ? Long.valueOf(quantity.getValue()) : null);
                    PurchaseType purchaseType2 = productPurchaseException.getPurchaseType();
                    d_2 pair11 = new d_2("purchaseType", purchaseType2 != null ? PurchaseMapper.toPurchaseType(purchaseType2).name() : null);
                    ProductType productType2 = productPurchaseException.getProductType();
                    d_2 pair12 = new d_2("productType", productType2 != null ? PurchaseMapper.toProductType(productType2).name() : null);
                    d_2 pair13 = new d_2("sandbox", productPurchaseException.getSandbox());
                    Throwable cause2 = productPurchaseException.getCause();
                    String message2 = cause2 != null ? cause2.getMessage() : null;
                    // Same rule as the cancelled case: only the cause's message is used, with a
                    // fixed fallback.
                    if (message2 == null) {
                        message2 = "Product purchase error";
                    }
                    this.reply.h(new f_2(a_2.f(new Exception(t_2.R(pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, new d_2("message", message2)).toString()))));
                    return;
                }
                // Any other throwable, including other SDK payment exceptions, is forwarded
                // unchanged with no "type" field.
                this.reply.h(new f_2(a_2.f(th)));
                return;
            default:
                i_2.e(th, "error");
                this.reply.h(new f_2(a_2.f(th)));
                return;
        }
    }

    @Override // callbacks.SuccessCallback
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The success value is not used. The reply is the same fixed value every time.
                i_2.e((j_2) obj, "<unused var>");
                this.reply.h(new f_2(j_2.a));
                return;
            default:
                // Any kind other than 0 casts to ProductPurchaseResult, so another success type
                // throws ClassCastException. Only orderId may be null. A null purchaseId,
                // productId, invoiceId or quantity throws NullPointerException.
                ProductPurchaseResult productPurchaseResult = (ProductPurchaseResult) obj;
                i_2.e(productPurchaseResult, "result");
                this.reply.h(new f_2(new PurchaseResultData(productPurchaseResult.getOrderId() != null ? productPurchaseResult.getOrderId().getValue() : null, productPurchaseResult.getPurchaseId().getValue(), productPurchaseResult.getProductId().getValue(), productPurchaseResult.getInvoiceId().getValue(), PurchaseMapper.toPurchaseType(productPurchaseResult.getPurchaseType()), PurchaseMapper.toProductType(productPurchaseResult.getProductType()), productPurchaseResult.getQuantity().getValue(), productPurchaseResult.getSandbox())));
                return;
        }
    }
}
