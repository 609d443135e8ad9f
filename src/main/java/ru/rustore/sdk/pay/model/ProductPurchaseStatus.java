/*
 * Lifecycle states of a product purchase; implementing PurchaseStatus gives them a common type.
 */
package ru.rustore.sdk.pay.model;

public enum ProductPurchaseStatus implements PurchaseStatus {
    INVOICE_CREATED, CANCELLED, PROCESSING, REJECTED, CONFIRMED, REFUNDED, REFUNDING, EXECUTING, EXPIRED, PAID, REVERSED
}
