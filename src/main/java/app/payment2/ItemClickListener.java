/*
 * Routes a row tap to the onClick callback of the row's holder, chosen by kind, and passes the
 * row's item to that callback. The holder is cast to the class that kind names, so kind and holder
 * must match or the cast fails with ClassCastException.
 */
package app.payment2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a row of the pay sheet's lists: the row's holder hands its item to its onClick. kind
 * names the holder's class: 1 a bank app, 2 more methods, 3 T-Pay, 4 a new card, 7 a saved card,
 * 8 MirPay, 10 SberPay, 12 an SBP bank, 14 SBP.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick;
        // Any kind outside the listed ones, such as 0 or 5, throws UnsupportedOperationException
        // when the row is tapped.
        switch (this.kind) {
            case 1:
                onClick = ((BankAppViewHolder) this.holder).onClick;
                break;
            case 2:
                onClick = ((MoreMethodsViewHolder) this.holder).onClick;
                break;
            case 3:
                onClick = ((TPayViewHolder) this.holder).onClick;
                break;
            case 4:
                onClick = ((NewCardViewHolder) this.holder).onClick;
                break;
            case 7:
                onClick = ((ClickableViewHolder2) this.holder).onClick;
                break;
            case 8:
                onClick = ((MirPayViewHolder) this.holder).onClick;
                break;
            case 10:
                onClick = ((SberPayViewHolder) this.holder).onClick;
                break;
            case 12:
                onClick = ((SbpBankViewHolder) this.holder).onClick;
                break;
            case 14:
                onClick = ((ClickableViewHolder) this.holder).onClick;
                break;
            default:
                throw new UnsupportedOperationException("ItemClickListener kind " + this.kind);
        }
        // The callback is read from the holder at tap time, not at construction, and it receives
        // the item captured when this listener was made.
        onClick.invoke(this.item);
    }
}
