/*
 * Carries a failed product purchase's details as a PaymentResult that also implements
 * Serializable. Only error is required; every id, type and flag may be null. toString prints those
 * nulls as the text null under the label ProductPurchaseError, not under the class name.
 */
package app.payment2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;

/**
 * A product purchase's payment failed with error. Without the product purchase only purchaseId
 * is known; the other details are null. The result screen (ProductViewHolder) shows it.
 */
public final class FailedPurchaseResult extends PaymentResult implements Serializable {
    public final OrderId orderId;
    public final PurchaseId purchaseId;
    public final ProductId productId;
    public final InvoiceId invoiceId;
    public final Quantity quantity;
    public final PurchaseType purchaseType;
    /**
     * Boxed rather than primitive, so an unknown sandbox flag stays null instead of reading as
     * false.
     */
    public final Boolean sandbox;
    public final ProductType productType;
    /**
     * Checked non-null in the constructor, so this is the one field every reader can rely on.
     */
    public final Throwable error;

    public FailedPurchaseResult(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, Quantity quantity, PurchaseType purchaseType, Boolean sandbox, ProductType productType, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.quantity = quantity;
        this.purchaseType = purchaseType;
        this.sandbox = sandbox;
        this.productType = productType;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ProductPurchaseError(orderId=" + this.orderId + ", purchaseId=" + this.purchaseId + ", productId=" + this.productId + ", invoiceId=" + this.invoiceId + ", quantity=" + this.quantity + ", purchaseType=" + this.purchaseType + ", sandbox=" + this.sandbox + ", productType=" + this.productType + ", error=" + this.error + ")";
    }
}
