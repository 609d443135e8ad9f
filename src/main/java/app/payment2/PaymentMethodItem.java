/*
 * Describes one payment-method row as an immutable value: the PaymentAction, whether it is
 * selected, and whether white-label mode is on. equals and hashCode both cover all three fields,
 * so two items built from equal inputs compare and hash the same.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public class PaymentMethodItem {
    public final PaymentAction paymentMethod;
    public final boolean selected;
    public final boolean whiteLabelEnabled;

    public PaymentMethodItem(PaymentAction paymentMethod, boolean selected, boolean whiteLabelEnabled) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.paymentMethod = paymentMethod;
        this.selected = selected;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentMethodItem)) return false;
        PaymentMethodItem that = (PaymentMethodItem) o;
        return Intrinsics.areEqual(paymentMethod, that.paymentMethod)
                && selected == that.selected
                && whiteLabelEnabled == that.whiteLabelEnabled;
    }

    @Override
    public int hashCode() {
        // Example with selected true and whiteLabelEnabled false: (h*31 + 1231)*31 + 1237, where h
        // is the method's hash and 1231 and 1237 are Boolean.hashCode of true and false.
        int result = paymentMethod.hashCode();
        result = result * 31 + Boolean.hashCode(selected);
        result = result * 31 + Boolean.hashCode(whiteLabelEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "UiPaymentMethodItem(paymentMethod=" + paymentMethod
                + ", selected=" + selected
                + ", whiteLabelEnabled=" + whiteLabelEnabled + ")";
    }
}
