/*
 * Adds the enabled flag on top of PaymentMethodItem's method and selection. The parent always gets
 * false as its third argument for a selectable row.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A row the user can choose; enabled is false while it cannot be chosen. */
public final class SelectablePaymentMethodItem extends PaymentMethodItem {
    public final PaymentAction method;
    public final boolean enabled;

    public SelectablePaymentMethodItem(PaymentAction method, boolean selected, boolean enabled) {
        super(method, selected, false);
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the same class, the parent's equality and the same enabled flag, so
        // toggling enabled produces an unequal item.
        return other instanceof SelectablePaymentMethodItem && super.equals(other) && this.enabled == ((SelectablePaymentMethodItem) other).enabled;
    }

    @Override
    public final int hashCode() {
        // Extends the parent's hash with enabled, which keeps hashes in step with equals.
        return super.hashCode() * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "Selectable(method=" + this.method + ", selected=" + this.selected + ", enabled=" + this.enabled + ")";
    }
}
