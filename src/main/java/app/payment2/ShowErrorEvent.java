/*
 * Immutable ProductsState: purchase is required, method may be null, and selected is stored as
 * given.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The result screen offers another try of purchase's payment with method. */
public final class ShowErrorEvent implements ProductsState {
    public final PaymentAction method;
    public final StartedPurchase purchase;
    /**
     * Kept as passed in; this class never reads it.
     */
    public final boolean selected;

    public ShowErrorEvent(PaymentAction method, StartedPurchase purchase, boolean selected) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.method = method;
        this.purchase = purchase;
        this.selected = selected;
    }
}
