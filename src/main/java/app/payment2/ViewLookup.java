/*
 * Looks up one child view of a row holder on demand; holder and index are fixed at construction,
 * so each instance always finds the same view.
 */
package app.payment2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finds one view of a payment method row when first read, picked by index: 0 to 2 the saved card's
 * bank icon, number and payment system icon, 3 a row's icon, any other index a row's name.
 */
public final class ViewLookup extends Lambda implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final int index;

    public ViewLookup(RecyclerView.ViewHolder holder, int index) {
        super(0);
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The search runs on the row's root view at each invoke; findViewById returns null if the
        // id is absent from that layout.
        View itemView = this.holder.itemView;
        switch (this.index) {
            case 0:
                return itemView.findViewById(R.id.savedCardBankIcon);
            case 1:
                return itemView.findViewById(R.id.savedCardNumber);
            case 2:
                return itemView.findViewById(R.id.savedCardPaymentSystem);
            case 3:
                return itemView.findViewById(R.id.icon);
            default:
                // Any index other than 0 to 3, negative ones included, reads the name view.
                return itemView.findViewById(R.id.methodName);
        }
    }
}
