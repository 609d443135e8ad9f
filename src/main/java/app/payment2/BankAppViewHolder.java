/*
 * Inflates the bank app row layout into parent and keeps its logo and name views for the adapter
 * to fill.
 */
package app.payment2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the SBP bank picker: the bank app's logo and name; onClick (the picker's selectBank,
 * ReferenceHandler case 28) gets its BankApp.
 */
public final class BankAppViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onClick;
    public final ImageView bankAppLogo;
    public final TextView bankAppName;

    public BankAppViewHolder(ViewGroup parent, Function1 onClick) {
        // super must run first, so the row is inflated before onClick is checked; a null onClick
        // still fails on the next line.
        super(JsonHelper.inflate(parent, R.layout.sdk_pay_item_bank_app));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        // Both views are looked up once here, so binding a recycled row does not search the view
        // tree again.
        this.bankAppLogo = (ImageView) this.itemView.findViewById(R.id.bankAppLogo);
        this.bankAppName = (TextView) this.itemView.findViewById(R.id.bankAppName);
    }
}
