/*
 * A catalog product held as one immutable record of public fields, each of them a typed wrapper.
 * The constructor stores every argument without checks, so any field, subscriptionInfo included,
 * may be null.
 */
package ru.rustore.sdk.pay.model;

public final class Product {
    public final ProductId productId;
    public final ProductType type;
    public final AmountLabel amountLabel;
    public final Price price;
    public final Currency currency;
    /**
     * The regular and promo images are two separate Url wrappers, and neither is required by the
     * constructor.
     */
    public final Url imageUrl;
    public final Url promoImageUrl;
    public final Title title;
    public final Description description;
    public final SubscriptionInfo subscriptionInfo;

    public Product(ProductId productId, ProductType type, AmountLabel amountLabel, Price price, Currency currency, Url imageUrl, Url promoImageUrl, Title title, Description description, SubscriptionInfo subscriptionInfo) {
        this.productId = productId;
        this.type = type;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.promoImageUrl = promoImageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }
}
