/*
 * Base of the purchase types. It holds the thirteen fields that every purchase has and exposes
 * them through final getters that subclasses can't override. The constructor is package-private,
 * so only classes in this package, such as ProductPurchase, can extend it. Nothing is validated or
 * copied: each field is whatever the subclass constructor passed, nulls included.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

/** A purchase as the pay SDK returns it: a ProductPurchase or a SubscriptionPurchase, with what both carry. */
public abstract class Purchase {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final OrderId orderId;
    private final PurchaseType purchaseType;
    private final Description description;
    private final Date purchaseTime;
    private final Price price;
    private final AmountLabel amountLabel;
    private final Currency currency;
    private final DeveloperPayload developerPayload;
    private final boolean sandbox;
    private final ProductId productId;
    private final AcknowledgementState acknowledgementState;

    /**
     * Callers must pass the arguments in this order; ProductPurchase forwards thirteen of its
     * sixteen parameters here.
     */
    Purchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, AcknowledgementState acknowledgementState) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.price = price;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.developerPayload = developerPayload;
        this.sandbox = sandbox;
        this.productId = productId;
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

    public final Description getDescription() {
        return this.description;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it changes what this
     * purchase reports.
     */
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

    /**
     * A primitive, so it is always set, unlike the reference fields, which can be null.
     */
    public final boolean getSandbox() {
        return this.sandbox;
    }

    public final ProductId getProductId() {
        return this.productId;
    }

    /**
     * Null if the subclass passed null; UNKNOWN is a separate, explicit value.
     */
    public final AcknowledgementState getAcknowledgementState() {
        return this.acknowledgementState;
    }
}
