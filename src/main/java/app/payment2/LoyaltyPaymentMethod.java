package app.payment2;

/** Paying the whole amount with the user's loyalty points. */
public final class LoyaltyPaymentMethod implements PaymentQualifier {
    public static final LoyaltyPaymentMethod instance = new LoyaltyPaymentMethod();

    @Override
    public final String toString() {
        return "Loyalty";
    }
}
