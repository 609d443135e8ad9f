/*
 * A flat carrier of a backend purchase, read by ProductDtoMapper. The strings stay raw until
 * mapped: there productType, purchaseType and purchaseStatus become enums and the time strings
 * become dates. No field is checked for null here.
 */
package app.payment2;

/**
 * A purchase as the backend sends it. orderId, developerPayload and subscription are optional;
 * subscription is there for subscriptions only.
 */
public final class ProductDto {
    public final String purchaseId;
    public final String invoiceId;
    public final String orderId;
    public final String productId;
    /**
     * Parsed by ProductTypeMapperImpl.parse; together with expirationDate and purchaseStatus it
     * decides which purchase class the mapper builds.
     */
    public final String productType;
    /**
     * Must name a PurchaseType constant: the mapper calls valueOf, which throws on an unknown or
     * null name.
     */
    public final String purchaseType;
    /**
     * Must name a constant of whichever status enum the mapper picks for this purchase, or that
     * enum's valueOf throws.
     */
    public final String purchaseStatus;
    public final String description;
    public final String purchaseTime;
    /**
     * Handed to Price unchanged.
     */
    public final int amount;
    public final String amountLabel;
    public final String currency;
    /**
     * Read only when the purchase maps to a ProductPurchase.
     */
    public final int quantity;
    public final String developerPayload;
    public final String acknowledgementState;
    public final boolean sandbox;
    /**
     * Parsed as a date only on the subscription branch, which also requires it to be non-null.
     */
    public final String expirationDate;
    /**
     * Only the exact value "GRACE" counts: it becomes true on a subscription, while any other
     * value or null is false.
     */
    public final String period;
    public final Settings settings;

    public ProductDto(String purchaseId, String invoiceId, String orderId, String productId, String productType, String purchaseType, String purchaseStatus, String description, String purchaseTime, int amount, String amountLabel, String currency, int quantity, String developerPayload, String acknowledgementState, boolean sandbox, String expirationDate, String period, Settings settings) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.productId = productId;
        this.productType = productType;
        this.purchaseType = purchaseType;
        this.purchaseStatus = purchaseStatus;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.quantity = quantity;
        this.developerPayload = developerPayload;
        this.acknowledgementState = acknowledgementState;
        this.sandbox = sandbox;
        this.expirationDate = expirationDate;
        this.period = period;
        this.settings = settings;
    }

    /** The purchase's display settings: whiteLabel hides the pay SDK's branding. */
    public static final class Settings {
        public final boolean whiteLabel;

        public Settings(boolean whiteLabel) {
            this.whiteLabel = whiteLabel;
        }
    }
}
