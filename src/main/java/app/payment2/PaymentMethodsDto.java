/*
 * Value object pairing the list of available payment methods with the optional selected one.
 * Equality, hash and text form use both fields.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsDto {

    public final List availablePaymentMethods;

    public final SelectedPaymentMethod selectedPaymentMethod;

    public PaymentMethodsDto(
            List availablePaymentMethods,
            SelectedPaymentMethod selectedPaymentMethod
    ) {
        // Only the list is checked for null; selectedPaymentMethod may be null, and hashCode and
        // equals accept that.
        Intrinsics.checkNotNullParameter(availablePaymentMethods, "availablePaymentMethods");
        this.availablePaymentMethods = availablePaymentMethods;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public int hashCode() {
        // A null selection adds 0; for example, an empty list with no selection hashes to 1 * 31 +
        // 0 = 31, since an empty List hashes to 1.
        return (availablePaymentMethods.hashCode() * 31) + (selectedPaymentMethod == null ? 0 : selectedPaymentMethod.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodsDto(availablePaymentMethods=");
        sb.append(availablePaymentMethods);
        sb.append(", selectedPaymentMethod=");
        sb.append(selectedPaymentMethod);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsDto)) {
            return false;
        }
        PaymentMethodsDto paymentMethodsDto = (PaymentMethodsDto) obj;
        if (!Intrinsics.areEqual(availablePaymentMethods, paymentMethodsDto.availablePaymentMethods)) {
            return false;
        }
        // areEqual is null-safe, so two DTOs that both have no selection are equal when their
        // lists match.
        return Intrinsics.areEqual(selectedPaymentMethod, paymentMethodsDto.selectedPaymentMethod);
    }
}
