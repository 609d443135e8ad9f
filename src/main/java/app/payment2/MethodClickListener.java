/*
 * Routes a tap on a method row: the static row calls onNewCard, a disabled selectable row does
 * nothing, and every other row passes its payment method to onSelect.
 */
package app.payment2;

import android.view.View;

/** A tap on a row of the payment methods list. */
public final class MethodClickListener implements View.OnClickListener {
    public final ListAdapterHolder adapter;
    public final PaymentMethodItem item;

    public MethodClickListener(ListAdapterHolder adapter, PaymentMethodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Checked first, so the static row never reaches onSelect, even if it is also selectable.
        if (this.item instanceof StaticPaymentMethodItem) {
            this.adapter.onNewCard.invoke();
        } else if (!(this.item instanceof SelectablePaymentMethodItem) || ((SelectablePaymentMethodItem) this.item).enabled) {
            this.adapter.onSelect.invoke(this.item.paymentMethod);
        }
    }
}
