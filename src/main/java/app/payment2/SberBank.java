/*
 * Serializable value object for what the pay sheet shows about a product purchase. It implements
 * ProductInfo2 through six getters and also keeps a status, which has no getter here. All seven
 * fields are stored unchecked and may be null, and Java serialization of an instance succeeds only
 * if every non-null field is serializable too.
 */
package app.payment2;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/** What a product purchase is for, as the pay sheet shows it (SubscriptionInfo2 is the subscription's). */
public final class SberBank implements ProductInfo2, java.io.Serializable {
    public final Url icon;
    public final Title title;
    public final AmountLabel amountLabel;
    public final ProductPurchaseStatus status;
    public final Quantity quantity;
    public final Price originalPrice;
    public final Price totalPrice;

    public SberBank(Url icon, Title title, AmountLabel amountLabel, ProductPurchaseStatus status, Quantity quantity, Price originalPrice, Price totalPrice) {
        this.icon = icon;
        this.title = title;
        this.amountLabel = amountLabel;
        this.status = status;
        this.quantity = quantity;
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
    }

    @Override
    public final Url getIcon() {
        return this.icon;
    }

    @Override
    public final Title getTitle() {
        return this.title;
    }

    @Override
    public final AmountLabel getAmountLabel() {
        return this.amountLabel;
    }

    @Override
    public final Quantity getQuantity() {
        return this.quantity;
    }

    @Override
    public final Price getOriginalPrice() {
        return this.originalPrice;
    }

    @Override
    public final Price getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut, so equality always goes field by field; a null argument,
        // or one of another class, fails the instanceof check and gives false.
        if (!(other instanceof SberBank)) {
            return false;
        }
        SberBank o = (SberBank) other;
        // status is compared by reference. Every other field uses Objects.equals, so two null
        // fields count as equal.
        return java.util.Objects.equals(this.icon, o.icon) && java.util.Objects.equals(this.title, o.title) && java.util.Objects.equals(this.amountLabel, o.amountLabel) && this.status == o.status && java.util.Objects.equals(this.quantity, o.quantity) && java.util.Objects.equals(this.originalPrice, o.originalPrice) && java.util.Objects.equals(this.totalPrice, o.totalPrice);
    }

    @Override
    public final int hashCode() {
        // Objects.hash covers the same seven fields that equals compares, so equal objects hash
        // alike; a null field hashes as 0.
        return java.util.Objects.hash(this.icon, this.title, this.amountLabel, this.status, this.quantity, this.originalPrice, this.totalPrice);
    }

    @Override
    public final String toString() {
        // Prints under the label Product and leaves out originalPrice and totalPrice, so two
        // objects that differ only in price print the same.
        return "Product(icon=" + this.icon + ", title=" + this.title + ", amountLabel=" + this.amountLabel + ", status=" + this.status + ", quantity=" + this.quantity + ")";
    }
}
