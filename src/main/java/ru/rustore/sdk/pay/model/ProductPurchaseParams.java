/*
 * Carries a purchase request from the app. Only productId is checked for null, and the five
 * optional fields stay null when the app leaves them out.
 */
package ru.rustore.sdk.pay.model;

import kotlin.jvm.internal.Intrinsics;

/** What the app asks to buy; every field but productId is optional. */
public final class ProductPurchaseParams {
    public final ProductId productId;
    public final Quantity quantity;
    public final OrderId orderId;
    public final DeveloperPayload developerPayload;
    public final AppUserId appUserId;
    public final AppUserEmail appUserEmail;

    public ProductPurchaseParams(ProductId productId, Quantity quantity, OrderId orderId, DeveloperPayload developerPayload, AppUserId appUserId, AppUserEmail appUserEmail) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        // A null quantity means none was given; this class sets no default and checks no range.
        this.quantity = quantity;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.appUserId = appUserId;
        this.appUserEmail = appUserEmail;
    }
}
