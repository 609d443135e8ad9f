package ru.rustore.sdk.pay.model;

import java.util.Date;

public final class ProductPurchase implements Purchase {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    private final ProductPurchaseStatus status;
    private final Description description;
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    private final boolean sandbox;
    private final ProductId productId;
    private final Quantity quantity;
    private final ProductType productType;
    private final AcknowledgementState acknowledgementState;

    public ProductPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, ProductPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Quantity quantity, ProductType productType, AcknowledgementState acknowledgementState) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.status = status;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.price = price;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.developerPayload = developerPayload;
        this.sandbox = sandbox;
        this.productId = productId;
        this.quantity = quantity;
        this.productType = productType;
        this.acknowledgementState = acknowledgementState;
    }

    public final PurchaseId getPurchaseId() {
        return this.purchaseId;
    }

    public final InvoiceId getInvoiceId() {
        return this.invoiceId;
    }

    public final OrderId getOrderId() {
        return this.orderId;
    }

    public final PurchaseType getPurchaseType() {
        return this.purchaseType;
    }

    public final ProductPurchaseStatus getStatus() {
        return this.status;
    }

    public final Description getDescription() {
        return this.description;
    }

    public final Date getPurchaseTime() {
        return this.purchaseTime;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final AmountLabel getAmountLabel() {
        return this.amountLabel;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final DeveloperPayload getDeveloperPayload() {
        return this.developerPayload;
    }

    public final boolean getSandbox() {
        return this.sandbox;
    }

    public final ProductId getProductId() {
        return this.productId;
    }

    public final Quantity getQuantity() {
        return this.quantity;
    }

    public final ProductType getProductType() {
        return this.productType;
    }

    public final AcknowledgementState getAcknowledgementState() {
        return this.acknowledgementState;
    }
}
