package ru.rustore.sdk.pay.model;

import java.util.Date;

public final class SubscriptionPurchase implements Purchase {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    private final SubscriptionPurchaseStatus status;
    private final Description description;
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    private final boolean sandbox;
    private final ProductId productId;
    private final Date expirationDate;
    private final boolean gracePeriodEnabled;
    private final AcknowledgementState acknowledgementState;

    public SubscriptionPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, SubscriptionPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Date expirationDate, boolean gracePeriodEnabled, AcknowledgementState acknowledgementState) {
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
        this.expirationDate = expirationDate;
        this.gracePeriodEnabled = gracePeriodEnabled;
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

    public final SubscriptionPurchaseStatus getStatus() {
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

    public final Date getExpirationDate() {
        return this.expirationDate;
    }

    public final boolean getGracePeriodEnabled() {
        return this.gracePeriodEnabled;
    }

    public final AcknowledgementState getAcknowledgementState() {
        return this.acknowledgementState;
    }
}
