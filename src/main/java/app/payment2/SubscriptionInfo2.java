/*
 * Immutable description of a subscription product, exposed through ProductInfo2: icon, title,
 * amount label, purchase status, quantity, original and total prices and tariffs. The interface
 * getters return the stored fields. equals, hashCode and toString cover all eight fields.
 */
package app.payment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

public final class SubscriptionInfo2 implements ProductInfo2 {

    public final AmountLabel amountLabel;

    public final Url icon;

    public final Quantity quantity;

    public final Price originalPrice;

    public final Price totalPrice;

    /**
     * Raw ArrayList, so the element type of the tariffs is not fixed here; equality compares
     * elements in order.
     */
    public final ArrayList subscriptionTariffs;

    public final Title title;

    public final SubscriptionPurchaseStatus status;

    public SubscriptionInfo2(
            Url icon,
            Title title,
            AmountLabel amountLabel,
            SubscriptionPurchaseStatus status,
            Quantity quantity,
            Price originalPrice,
            Price totalPrice,
            ArrayList subscriptionTariffs
    ) {
        // Only status is null-checked, yet hashCode calls hashCode on every field, so all eight
        // must be non-null before hashing.
        Intrinsics.checkNotNullParameter(status, "status");
        this.icon = icon;
        this.title = title;
        this.amountLabel = amountLabel;
        this.status = status;
        this.quantity = quantity;
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
        this.subscriptionTariffs = subscriptionTariffs;
    }

    @Override // ProductInfo2
    public AmountLabel getAmountLabel() {
        return this.amountLabel;
    }

    @Override // ProductInfo2
    public Url getIcon() {
        return this.icon;
    }

    @Override // ProductInfo2
    public Quantity getQuantity() {
        return this.quantity;
    }

    @Override // ProductInfo2
    public Price getOriginalPrice() {
        return this.originalPrice;
    }

    @Override // ProductInfo2
    public Price getTotalPrice() {
        return this.totalPrice;
    }

    @Override // ProductInfo2
    public Title getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Folds the fields in order icon, title, amountLabel, status, quantity, originalPrice,
        // totalPrice, tariffs as h = h * 31 + next. With icon hashing to 2 and title to 3, the
        // first step gives 2 * 31 + 3 = 65. Changing the field order changes every hash.
        return this.subscriptionTariffs.hashCode() + ((this.totalPrice.hashCode() + ((this.originalPrice.hashCode() + ((this.quantity.hashCode() + ((this.status.hashCode() + ((this.amountLabel.hashCode() + ((this.title.hashCode() + (this.icon.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // The text is labelled SubscriptionInfo, so log lines show that name and not
        // SubscriptionInfo2.
        return "SubscriptionInfo(icon=" + this.icon + ", title=" + this.title + ", amountLabel=" + this.amountLabel + ", status=" + this.status + ", quantity=" + this.quantity + ", originalPrice=" + this.originalPrice + ", totalPrice=" + this.totalPrice + ", subscriptionTariffs=" + this.subscriptionTariffs + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfo2)) {
            return false;
        }
        SubscriptionInfo2 subscriptionInfo2 = (SubscriptionInfo2) obj;
        // status is compared by reference, the other fields with null-safe areEqual; the first
        // mismatch ends the check.
        if (!Intrinsics.areEqual(this.icon, subscriptionInfo2.icon) ||
                !Intrinsics.areEqual(this.title, subscriptionInfo2.title) ||
                !Intrinsics.areEqual(this.amountLabel, subscriptionInfo2.amountLabel) ||
                this.status != subscriptionInfo2.status ||
                !Intrinsics.areEqual(this.quantity, subscriptionInfo2.quantity) ||
                !Intrinsics.areEqual(this.originalPrice, subscriptionInfo2.originalPrice) ||
                !Intrinsics.areEqual(this.totalPrice, subscriptionInfo2.totalPrice)) {
            return false;
        }
        // The tariff lists are equal only when they hold equal elements in the same order.
        return Intrinsics.areEqual(this.subscriptionTariffs, subscriptionInfo2.subscriptionTariffs);
    }
}
