/*
 * Holds a subscription purchase as one immutable record of public final fields. It has no getters
 * and does not extend Purchase. Besides the usual purchase fields it adds an expiration date, a
 * grace-period flag and a subscription token.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

/** A subscription purchase as the subscription list returns it. */
public final class BillingSubscription {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final OrderId orderId;
    public final PurchaseType purchaseType;
    public final SubscriptionPurchaseStatus status;
    public final Description description;
    /**
     * Date is mutable: final fixes the reference, not the instant, so code holding this Date can
     * still change it.
     */
    public final Date purchaseTime;
    public final Price price;
    public final AmountLabel amountLabel;
    public final Currency currency;
    public final DeveloperPayload developerPayload;
    public final boolean sandbox;
    public final ProductId productId;
    public final Date expirationDate;
    /**
     * A plain boolean flag, separate from the GracePeriod type, which holds a duration string.
     */
    public final boolean gracePeriodEnabled;
    public final SubscriptionToken subscriptionToken;

    /**
     * Stores every argument as given, with no null checks, so any reference field may be null.
     */
    public BillingSubscription(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, SubscriptionPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Date expirationDate, boolean gracePeriodEnabled, SubscriptionToken subscriptionToken) {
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
        this.subscriptionToken = subscriptionToken;
    }
}
