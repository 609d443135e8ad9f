/*
 * A result-screen state for paying again with another card. It carries the method to show, the
 * payment to redo, an optional offer and two flags. The nested Payment names that payment by its
 * id.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The result screen offers to pay again with another card; purchase names the payment to redo. */
public final class ChangeCardEvent implements ProductsState {
    public final PaymentAction method;
    public final Payment purchase;
    public final boolean selected;
    public final PurchaseOffer offer;
    public final boolean checked;

    public ChangeCardEvent(PaymentAction method, Payment purchase, boolean selected, PurchaseOffer offer, boolean checked) {
        // Only purchase is rejected when null; method and offer pass through unchecked.
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.method = method;
        this.purchase = purchase;
        this.selected = selected;
        this.offer = offer;
        this.checked = checked;
    }

    /** The payment to redo. */
    public static final class Payment {
        public final String paymentId;

        public Payment(String paymentId) {
            // A null id throws here, so a built Payment always carries an id string.
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            this.paymentId = paymentId;
        }
    }
}
