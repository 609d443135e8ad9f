/*
 * Lists four subscription states, usable wherever a PurchaseStatus is expected.
 */
package ru.rustore.sdk.pay.model;

public enum SubscriptionPurchaseStatus implements PurchaseStatus {
    ACTIVE, PAUSED, TERMINATED, CLOSED
}
