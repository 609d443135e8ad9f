/*
 * Builds the new card row from the shared payment method layout, using the new card label. It
 * keeps the click callback for the code that binds rows.
 */
package app.payment2;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A new card row of the pay sheet's method list; onClick gets its method. */
public final class NewCardViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onClick;

    public NewCardViewHolder(ViewGroup parent, Function1 onClick) {
        // Inflated into parent before onClick is checked, so a null onClick fails after inflation.
        super(JsonHelper.inflate(parent, R.layout.sdk_pay_item_payment_method));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Only stored; no listener is attached to itemView here.
        this.onClick = onClick;
        ((TextView) this.itemView.findViewById(R.id.methodName)).setText(R.string.sdk_pay_method_new_card);
    }
}
