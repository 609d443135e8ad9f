/*
 * Adapts a list of PaymentMethodItem rows to PaymentMethodViewHolder rows. differ diffs each new
 * list off the main thread and notifies this adapter of the changes. Binding sets each row's name,
 * icon, selected background and enabled state. It then attaches a MethodClickListener that routes
 * taps back to onNewCard or onSelect.
 */
package app.payment2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment methods sheet's list. A selectable row chooses its method through onSelect; the
 * static new card row pays at once through onNewCard. differ holds the rows shown.
 */
public final class ListAdapterHolder extends RecyclerView.Adapter {
    public final Function0 onNewCard;
    public final Function1 onSelect;
    public final AsyncListDiffer differ;

    public ListAdapterHolder(Function0 onNewCard, Function1 onSelect) {
        super();
        Intrinsics.checkNotNullParameter(onNewCard, "onNewCard");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.onNewCard = onNewCard;
        this.onSelect = onSelect;
        // The differ is built with this adapter because it dispatches list updates to it;
        // CategoryTreeCallback(2) decides which rows count as the same item.
        this.differ = new AsyncListDiffer(this, new CategoryTreeCallback(2));
    }

    @Override
    public final int getItemCount() {
        // Counts the list currently shown, which lags a just-submitted list until its diff
        // finishes.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view type serves every row; onSelect must be a ReferenceHandler, or this cast fails.
        return new PaymentMethodViewHolder(parent, (ReferenceHandler) this.onSelect);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder row = (PaymentMethodViewHolder) holder;
        PaymentMethodItem item = (PaymentMethodItem) this.differ.getCurrentList().get(position);
        View itemView = row.itemView;
        TextView name = itemView.findViewById(R.id.methodName);
        // A missing name view or iconView is skipped rather than failing the bind.
        if (name != null) {
            name.setText(MethodLabels.labelOf(item.paymentMethod));
        }
        if (row.iconView != null) {
            row.iconView.setImageResource(MethodLabels.iconOf(item.paymentMethod));
        }
        itemView.setBackgroundResource(item.selected ? R.drawable.sdk_pay_bg_method_selected : R.drawable.sdk_pay_bg_method);
        itemView.setSelected(item.selected);
        // Only a SelectablePaymentMethodItem can be disabled; every other item is enabled.
        boolean enabled = !(item instanceof SelectablePaymentMethodItem) || ((SelectablePaymentMethodItem) item).enabled;
        itemView.setEnabled(enabled);
        // A new listener on each bind ties the tap to the item now at this position, so a recycled
        // row does not act for its old item.
        itemView.setOnClickListener(new MethodClickListener(this, item));
    }
}
