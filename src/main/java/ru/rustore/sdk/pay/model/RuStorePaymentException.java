/*
 * Defines the pay SDK's errors as unchecked exceptions under one abstract base, whose private
 * constructor admits only the nested classes. Each subclass fixes or derives its message:
 * client-not-created and common errors take it directly, card-binding and invalid-active-purchase
 * errors have default texts, and network errors add a code. The two purchase errors take their
 * message from the cause and carry whatever purchase identifiers were known.
 */
package ru.rustore.sdk.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Errors of the pay SDK (a sealed family). The (..., int, DefaultConstructorMarker) constructors
 * are Kotlin's default-argument constructors: bit 1 of the mask defaults the first argument, bit 2
 * the second.
 */
public abstract class RuStorePaymentException extends RuntimeException {
    /**
     * Both arguments go straight to RuntimeException, so getMessage and getCause return them
     * unchanged.
     */
    private RuStorePaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class RuStorePayClientNotCreated extends RuStorePaymentException {
        public RuStorePayClientNotCreated(String message, Throwable cause) {
            super(message, cause);
        }

        public RuStorePayClientNotCreated(String message) {
            // Chains to the two-argument form with no cause.
            this(message, null);
        }

        public RuStorePayClientNotCreated(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the message and drops the cause; mask 3 drops both, giving an
            // exception with a null message and a null cause. The marker is ignored.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        }
    }

    public static final class RuStorePaymentCommonException extends RuStorePaymentException {
        public RuStorePaymentCommonException(String message, Throwable cause) {
            super(message, cause);
        }

        public RuStorePaymentCommonException(String message) {
            // Chains to the two-argument form with a null cause.
            this(message, null);
        }

        public RuStorePaymentCommonException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Same mask handling as above: mask 1 gives a null message, not a default text.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
        }
    }

    /** The second argument has no reader in this code; only the message is kept. */
    public static final class RuStorePayInvalidActivePurchase extends RuStorePaymentException {
        public RuStorePayInvalidActivePurchase(String message, String detail) {
            super(message, null);
        }

        public RuStorePayInvalidActivePurchase(String message, String detail, int mask, DefaultConstructorMarker marker) {
            // Unlike the other default constructors, bit 1 supplies the text "Invalid active
            // purchase" rather than null; the detail that bit 2 resolves is then dropped by the
            // two-argument constructor.
            this((mask & 1) != 0 ? "Invalid active purchase" : message, (mask & 2) != 0 ? null : detail);
        }
    }

    public static final class InvalidCardBindingIdException extends RuStorePaymentException {
        public InvalidCardBindingIdException() {
            // Fixed message and no cause; nothing can be set from outside.
            super("Invalid card binding id", null);
        }
    }

    public static final class RuStorePaymentNetworkException extends RuStorePaymentException {
        /**
         * Kept apart from the message and reachable only through getCode; the constructor doesn't
         * check it, so it can be null.
         */
        private final String code;

        public RuStorePaymentNetworkException(String message, String code) {
            super(message, null);
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }

    /** The purchase was cancelled; the reply to the app carries these fields and the cause's message. */
    public static final class ProductPurchaseCancelled extends RuStorePaymentException {
        private final PurchaseId purchaseId;
        private final PurchaseType purchaseType;
        private final ProductType productType;

        public ProductPurchaseCancelled(PurchaseId purchaseId, PurchaseType purchaseType, ProductType productType, Throwable cause) {
            // The message comes from the cause's getMessage when a cause is given and is null
            // otherwise; the cause itself is kept for getCause.
            super(cause != null ? cause.getMessage() : null, cause);
            this.purchaseId = purchaseId;
            this.purchaseType = purchaseType;
            this.productType = productType;
        }

        public final PurchaseId getPurchaseId() {
            return this.purchaseId;
        }

        public final PurchaseType getPurchaseType() {
            return this.purchaseType;
        }

        public final ProductType getProductType() {
            return this.productType;
        }
    }

    /** A product purchase failed; every field is null when not yet known. */
    public static final class ProductPurchaseException extends RuStorePaymentException {
        private final OrderId orderId;
        private final PurchaseId purchaseId;
        private final ProductId productId;
        private final InvoiceId invoiceId;
        private final Quantity quantity;
        private final PurchaseType purchaseType;
        private final ProductType productType;
        /**
         * Boxed so it can be null; code that unboxes it must check first or get a
         * NullPointerException.
         */
        private final Boolean sandbox;

        public ProductPurchaseException(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, Quantity quantity, PurchaseType purchaseType, ProductType productType, Boolean sandbox, Throwable cause) {
            // Same message rule as ProductPurchaseCancelled: a null cause gives a null message,
            // and the cause stays available through getCause.
            super(cause != null ? cause.getMessage() : null, cause);
            this.orderId = orderId;
            this.purchaseId = purchaseId;
            this.productId = productId;
            this.invoiceId = invoiceId;
            this.quantity = quantity;
            this.purchaseType = purchaseType;
            this.productType = productType;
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

        public final Quantity getQuantity() {
            return this.quantity;
        }

        public final PurchaseType getPurchaseType() {
            return this.purchaseType;
        }

        public final ProductType getProductType() {
            return this.productType;
        }

        public final Boolean getSandbox() {
            return this.sandbox;
        }
    }
}
