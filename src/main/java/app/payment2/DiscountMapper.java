package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Turns the discount block into the sheet's price block; the bonus state is not in the answer yet. */
public final class DiscountMapper {
    public final PaymentBonus map(Discount discount) {
        Intrinsics.checkNotNullParameter(discount, "discount");
        return new PaymentBonus(BonusStateNone.INSTANCE, new PaymentDiscount(discount.amount, discount.discount, discount.bonusDiscount, discount.finalAmount));
    }
}
