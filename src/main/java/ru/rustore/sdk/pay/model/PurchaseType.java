/*
 * The purchase flow that a purchase records: one-step, two-step or UNDEFINED.
 */
package ru.rustore.sdk.pay.model;

public enum PurchaseType {
    ONE_STEP, TWO_STEP, UNDEFINED
}
