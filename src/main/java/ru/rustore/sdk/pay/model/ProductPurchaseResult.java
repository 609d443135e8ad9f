/*
 * Reports a finished product purchase back to the app as an immutable set of identifiers and
 * types, read through getters.
 */
package ru.rustore.sdk.pay.model;

/** Success value of a product purchase. */
public final class ProductPurchaseResult {
    private final OrderId orderId;
    private final PurchaseId purchaseId;
    private final ProductId productId;
    private final InvoiceId invoiceId;
    private final PurchaseType purchaseType;
    private final ProductType productType;
    private final Quantity quantity;
    private final boolean sandbox;

    /**
     * No null checks: each reference field holds exactly what the caller passed.
     */
    public ProductPurchaseResult(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, PurchaseType purchaseType, ProductType productType, Quantity quantity, boolean sandbox) {
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.quantity = quantity;
        this.sandbox = sandbox;
    }

    public final OrderId getOrderId() {
        return this.orderId;
    }

    public final PurchaseId getPurchaseId() {
        return this.purchaseId;
    }

    public final ProductId getProductId() {
        return this.productId;
    }

    public final InvoiceId getInvoiceId() {
        return this.invoiceId;
    }

    public final PurchaseType getPurchaseType() {
        return this.purchaseType;
    }

    public final ProductType getProductType() {
        return this.productType;
    }

    public final Quantity getQuantity() {
        return this.quantity;
    }

    /**
     * A primitive here, so it is always set, while ProductPurchaseException keeps sandbox as a
     * nullable Boolean.
     */
    public final boolean getSandbox() {
        return this.sandbox;
    }
}
