/*
 * Kind of product: consumable, non-consumable or subscription.
 */
package ru.rustore.sdk.pay.model;

public enum ProductType {
    CONSUMABLE_PRODUCT, NON_CONSUMABLE_PRODUCT, SUBSCRIPTION
}
