/*
 * A getter-only contract, so the sheet reads a purchase's display values without knowing whether
 * it is a product or a subscription.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * What a purchase is for, as the pay sheet shows it: SberBank for a product, SubscriptionInfo2 for a
 * subscription. ProductPurchase2 holds it as its purchaseInfo.
 */
public interface ProductInfo2 {
    Url getIcon();

    Title getTitle();

    AmountLabel getAmountLabel();

    Quantity getQuantity();

    Price getOriginalPrice();

    Price getTotalPrice();
}
