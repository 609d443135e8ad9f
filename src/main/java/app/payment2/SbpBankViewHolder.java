/*
 * Holds one inflated payment-method row for a bank. The icon and info views are found lazily, so
 * no view is searched for until a binding first reads them.
 */
package app.payment2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A bank's SBP row of the pay sheet's method list: its icon and name; onClick gets its method. */
public final class SbpBankViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onClick;
    public final Lazy bankIcon;
    public final Lazy bankInfo;

    public SbpBankViewHolder(ViewGroup parent, Function1 onClick) {
        super(JsonHelper.inflate(parent, R.layout.sdk_pay_item_payment_method));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        // Each ViewLookup gets this holder and a kind number. It runs only when its lazy is first
        // read, after super has set the item view.
        this.bankIcon = LazyKt.lazy(new ViewLookup(this, 3));
        this.bankInfo = LazyKt.lazy(new ViewLookup(this, 4));
    }
}
