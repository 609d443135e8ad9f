/*
 * A PaymentTarget value carrying one preferred purchase type. ONE_STEP and TWO_STEP are shared
 * instances, but the public constructor allows more, and equality goes by the type, not by
 * identity.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.PreferredPurchaseType;

/** A product purchase with the purchase type the app prefers (one-step or two-step). */
public final class SberPaymentTarget implements PaymentTarget {
    public static final SberPaymentTarget ONE_STEP = new SberPaymentTarget(PreferredPurchaseType.ONE_STEP);
    public static final SberPaymentTarget TWO_STEP = new SberPaymentTarget(PreferredPurchaseType.TWO_STEP);

    public final PreferredPurchaseType preferredPurchaseType;

    public SberPaymentTarget(PreferredPurchaseType preferredPurchaseType) {
        Intrinsics.checkNotNullParameter(preferredPurchaseType, "preferredPurchaseType");
        this.preferredPurchaseType = preferredPurchaseType;
    }

    @Override
    public final boolean equals(Object other) {
        // The types are compared by reference, so new
        // SberPaymentTarget(PreferredPurchaseType.ONE_STEP) equals the ONE_STEP constant.
        return this == other || (other instanceof SberPaymentTarget && this.preferredPurchaseType == ((SberPaymentTarget) other).preferredPurchaseType);
    }

    @Override
    public final int hashCode() {
        // The hash is the type's own hash; it agrees with equals, since both depend only on that
        // field.
        return this.preferredPurchaseType.hashCode();
    }

    @Override
    public final String toString() {
        return "PreferredType(preferredPurchaseType=" + this.preferredPurchaseType + ")";
    }
}
