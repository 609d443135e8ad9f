/*
 * Extends Purchase with the fields that only a product purchase has: a ProductPurchaseStatus, a
 * quantity and the product type. The shared fields and their getters stay in Purchase.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

public final class ProductPurchase extends Purchase {
    private final ProductPurchaseStatus status;
    private final Quantity quantity;
    private final ProductType productType;

    public ProductPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, ProductPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Quantity quantity, ProductType productType, AcknowledgementState acknowledgementState) {
        // Arguments are regrouped: status, quantity and productType are kept here, and the other
        // thirteen go to Purchase in its own parameter order.
        super(purchaseId, invoiceId, orderId, purchaseType, description, purchaseTime, price, amountLabel, currency, developerPayload, sandbox, productId, acknowledgementState);
        this.status = status;
        this.quantity = quantity;
        this.productType = productType;
    }

    public final ProductPurchaseStatus getStatus() {
        return this.status;
    }

    public final Quantity getQuantity() {
        return this.quantity;
    }

    public final ProductType getProductType() {
        return this.productType;
    }
}
