/*
 * The purchase flow an app can prefer, one-step or two-step; unlike PurchaseType it has no
 * UNDEFINED.
 */
package ru.rustore.sdk.pay.model;

public enum PreferredPurchaseType {
    ONE_STEP, TWO_STEP
}
