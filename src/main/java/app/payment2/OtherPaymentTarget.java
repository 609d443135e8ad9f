/*
 * One shared marker with no state; equality is identity, so compare with INSTANCE.
 */
package app.payment2;

/** A two-step product purchase: the app confirms it after payment. */
public final class OtherPaymentTarget implements PaymentTarget {
    public static final OtherPaymentTarget INSTANCE = new OtherPaymentTarget();

    @Override
    public final String toString() {
        return "TwoStep";
    }
}
