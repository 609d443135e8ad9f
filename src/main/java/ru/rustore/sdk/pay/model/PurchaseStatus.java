package ru.rustore.sdk.pay.model;

/** Common type of the product and subscription purchase statuses. */
public interface PurchaseStatus {
}
