/*
 * Extends Purchase with a subscription status, an expiration date and a grace-period flag. Every
 * shared field goes to the Purchase constructor, and the three extra ones are kept here with plain
 * getters.
 */
package ru.rustore.sdk.pay.model;

import java.util.Date;

public final class SubscriptionPurchase extends Purchase {
    private final SubscriptionPurchaseStatus status;
    private final Date expirationDate;
    private final boolean gracePeriodEnabled;

    public SubscriptionPurchase(PurchaseId purchaseId, InvoiceId invoiceId, OrderId orderId, PurchaseType purchaseType, SubscriptionPurchaseStatus status, Description description, Date purchaseTime, Price price, AmountLabel amountLabel, Currency currency, DeveloperPayload developerPayload, boolean sandbox, ProductId productId, Date expirationDate, boolean gracePeriodEnabled, AcknowledgementState acknowledgementState) {
        // The shared fields pass through in Purchase's own order, which has no status, because
        // status is held only by this subclass.
        super(purchaseId, invoiceId, orderId, purchaseType, description, purchaseTime, price, amountLabel, currency, developerPayload, sandbox, productId, acknowledgementState);
        this.status = status;
        // The Date reference passed in is stored as is, so getExpirationDate returns that same
        // mutable object.
        this.expirationDate = expirationDate;
        this.gracePeriodEnabled = gracePeriodEnabled;
    }

    public final SubscriptionPurchaseStatus getStatus() {
        return this.status;
    }

    public final Date getExpirationDate() {
        return this.expirationDate;
    }

    public final boolean getGracePeriodEnabled() {
        return this.gracePeriodEnabled;
    }
}
