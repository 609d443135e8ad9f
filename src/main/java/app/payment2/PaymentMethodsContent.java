/*
 * Represents the payment-methods screen state as an immutable value: the listed items, the active
 * method, the amount label, an optional tariff label and the white-label flag. equals compares
 * these five fields. hashCode also mixes in a constant false flag, which equals does not need to
 * compare because it can never differ. toString prints that flag too.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

import ru.rustore.sdk.pay.model.AmountLabel;

public final class PaymentMethodsContent implements ViewState {
    public final List<PaymentMethodItem> paymentMethods;
    public final PaymentAction activeMethod;
    public final AmountLabel amountLabel;
    public final PriceLabel subscriptionTariff;
    public final boolean whiteLabelEnabled;

    /**
     * Accepts an AbstractList but stores it as a plain List. Only paymentMethods and activeMethod
     * are null-checked here; the two labels are stored without a check.
     */
    public PaymentMethodsContent(AbstractList<PaymentMethodItem> paymentMethods,
                                 PaymentAction activeMethod,
                                 AmountLabel amountLabel,
                                 PriceLabel subscriptionTariff,
                                 boolean whiteLabelEnabled) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(activeMethod, "activeMethod");
        this.paymentMethods = paymentMethods;
        this.activeMethod = activeMethod;
        this.amountLabel = amountLabel;
        this.subscriptionTariff = subscriptionTariff;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PaymentMethodsContent) {
                PaymentMethodsContent otherPaymentMethodsContent = (PaymentMethodsContent) object;
                // List equality is element by element, so two states with equal items in the same
                // order are equal even when they hold different list objects.
                return Intrinsics.areEqual(paymentMethods, otherPaymentMethodsContent.paymentMethods)
                        && Intrinsics.areEqual(activeMethod, otherPaymentMethodsContent.activeMethod)
                        && amountLabel.equals(otherPaymentMethodsContent.amountLabel)
                        && Intrinsics.areEqual(subscriptionTariff, otherPaymentMethodsContent.subscriptionTariff)
                        && whiteLabelEnabled == otherPaymentMethodsContent.whiteLabelEnabled;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = paymentMethods.hashCode();
        result = 31 * result + activeMethod.hashCode();
        result = 31 * result + amountLabel.hashCode();
        // A missing tariff hashes as 0, which matches the null-safe comparison of that field in
        // equals.
        result = 31 * result + (subscriptionTariff == null ? 0 : subscriptionTariff.hashCode());
        // updateSubscription is always false
        result = 31 * result + Boolean.hashCode(false);
        result = 31 * result + Boolean.hashCode(whiteLabelEnabled);
        return result;
    }

    @Override
    public String toString() {
        return "Content(paymentMethods=" + this.paymentMethods + ", "
                + "activeMethod=" + this.activeMethod + ", "
                + "amountLabel=" + this.amountLabel + ", "
                + "subscriptionTariff=" + this.subscriptionTariff + ", "
                + "updateSubscription=false, "
                + "whiteLabelEnabled=" + this.whiteLabelEnabled
                + ")";
    }
}
