/*
 * A single stateless shared instance identifies this action; its toString returns "Loyalty".
 */
package app.payment2;

/** Paying the whole amount with the user's loyalty points (coupons or bonuses rather than money). */
public final class PaymentQualifier implements PaymentAction {
    public static final PaymentQualifier instance = new PaymentQualifier();

    @Override
    public final String toString() {
        return "Loyalty";
    }
}
