/*
 * An immutable holder for one subscription purchase row: the constructor stores each argument in
 * the field of the same name, without checks, so any string may be null. Dates, period and status
 * stay as text here; nothing is parsed.
 */
package app.payment2;

/** One subscription purchase as the backend lists it (read by PaymentStepHandler cases 2 and 18). */
public final class SubscriptionDto {
    public final String purchaseId;
    public final String productId;
    public final String invoiceId;
    public final String orderId;
    public final String purchaseType;
    public final String purchaseStatus;
    public final String description;
    public final String purchaseTime;
    /**
     * amount is the only numeric field; amountLabel beside it is kept separately as text.
     */
    public final int amount;
    public final String amountLabel;
    public final String currency;
    public final String developerPayload;
    public final String expirationDate;
    public final String period;
    public final String subscriptionToken;
    public final boolean sandbox;

    /**
     * Sixteen arguments in field order; swapping two adjacent strings still compiles, so callers
     * must keep this order.
     */
    public SubscriptionDto(String purchaseId, String productId, String invoiceId, String orderId, String purchaseType, String purchaseStatus, String description, String purchaseTime, int amount, String amountLabel, String currency, String developerPayload, String expirationDate, String period, String subscriptionToken, boolean sandbox) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.purchaseStatus = purchaseStatus;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.developerPayload = developerPayload;
        this.expirationDate = expirationDate;
        this.period = period;
        this.subscriptionToken = subscriptionToken;
        this.sandbox = sandbox;
    }
}
