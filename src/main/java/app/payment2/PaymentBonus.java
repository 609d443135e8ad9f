package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The discount part of the payment info: the loyalty bonus state and the prices. */
public final class PaymentBonus {
    public final BonusStatus bonusState;
    public final PaymentDiscount discount;

    public PaymentBonus(BonusStatus bonusState, PaymentDiscount discount) {
        Intrinsics.checkNotNullParameter(bonusState, "bonusState");
        Intrinsics.checkNotNullParameter(discount, "discount");
        this.bonusState = bonusState;
        this.discount = discount;
    }
}
