package app.payment2;

import android.view.ViewGroup;

public final class ClickableViewHolder extends p0.i0_2 {
    /**
     * Kept for item click handling; assigned after the item view is inflated.
     */
    public final E2.l_2 onClick;

    public ClickableViewHolder(ViewGroup viewGroup, E2.l_2 callback) {
        F2.i_2.e(callback, "onClick");
        super(JsonHelper.inflate(viewGroup, 2131493013));
        this.onClick = callback;
    }
}
