/*
 * Immutable discount data: the bonus state and the prices are required, while the raw discount
 * JSON is optional.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The discount part of the payment info: the loyalty bonus state and the prices. */
public final class PaymentBonus {
    public final BonusStatus bonusState;
    public final PaymentDiscount discount;

    /** The discount block as answered (its coupons and bonuses), or null. */
    public final org.json.JSONObject discountJson;

    /**
     * The two-argument form leaves discountJson null, so readers of that field must handle null.
     */
    public PaymentBonus(BonusStatus bonusState, PaymentDiscount discount) {
        this(bonusState, discount, null);
    }

    /**
     * Only the first two arguments are checked for null.
     */
    public PaymentBonus(BonusStatus bonusState, PaymentDiscount discount, org.json.JSONObject discountJson) {
        Intrinsics.checkNotNullParameter(bonusState, "bonusState");
        Intrinsics.checkNotNullParameter(discount, "discount");
        this.bonusState = bonusState;
        this.discount = discount;
        this.discountJson = discountJson;
    }
}
