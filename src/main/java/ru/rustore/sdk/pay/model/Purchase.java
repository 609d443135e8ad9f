package ru.rustore.sdk.pay.model;

/** A purchase as the pay SDK returns it: a ProductPurchase or a SubscriptionPurchase. */
public interface Purchase {
}
