/*
 * Bundles one payment info answer for the sheet. methods and the consent status must be non-null,
 * or checkNotNullParameter throws during construction; selectedMethod and bonus may be null.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The methods the sheet offers, the one chosen before (or null), the discount (or null) and the consent status (target). */
public final class PaymentExtras {
    public final List methods;
    public final PaymentAction selectedMethod;
    public final PaymentBonus bonus;
    public final PermissionState permissionState;

    public PaymentExtras(List methods, PaymentAction selectedMethod, PaymentBonus bonus, PermissionState consentStatus) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        this.methods = methods;
        this.selectedMethod = selectedMethod;
        this.bonus = bonus;
        // The consentStatus argument is kept under the name permissionState.
        this.permissionState = consentStatus;
    }
}
