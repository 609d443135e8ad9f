/*
 * Holds one parsed payment info answer in final fields that are set once in the constructor and
 * never change.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The payment info answer: the methods, the discount (null without one) and the PSP consent status. */
public final class PaymentInfo {
    public final PaymentMethodsDto methods;
    public final Discount discount;
    public final String permissionState;

    /**
     * Only methods is null-checked. The discount comes in through the parameter named error and
     * may be null, and permissionState is stored unchecked.
     */
    public PaymentInfo(PaymentMethodsDto methods, Discount error, String permissionState) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        this.methods = methods;
        this.discount = error;
        this.permissionState = permissionState;
    }
}
