/*
 * PaymentMethodItem subclass that passes false for both of its base flags.
 */
package app.payment2;

/** A row that acts at once when tapped (such as paying with a new card) instead of being chosen. */
public final class StaticPaymentMethodItem extends PaymentMethodItem {
    public StaticPaymentMethodItem(PaymentAction method) {
        super(method, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the same subclass as well as equal base fields, so it is never equal to another
        // item kind that holds the same method.
        return other instanceof StaticPaymentMethodItem && super.equals(other);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "Static(method=" + this.paymentMethod + ")";
    }
}
