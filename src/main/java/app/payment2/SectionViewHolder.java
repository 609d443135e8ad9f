/*
 * RecyclerView section holder that inflates its own row into the parent, keeps the click handler,
 * and holds three child views looked up once.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final ReferenceHandler onClick;

    public final LinearLayout containerView;

    public final FrameLayout frameView;

    public final ImageView iconView;

    public SectionViewHolder(ViewGroup parent, ReferenceHandler onClick) {
        // super sets itemView from the inflated view, so the lookups below have to come after it.
        super(JsonHelper.inflate(parent, 2131493034));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        View view = this.itemView;
        this.onClick = onClick;

        // The lookups run in a different order from the field declarations. The order has no
        // effect, because each lookup reads a distinct id from itemView.
        this.frameView = (FrameLayout) view.findViewById(2131296719);
        this.containerView = (LinearLayout) view.findViewById(2131296718);
        this.iconView = (ImageView) view.findViewById(2131296726);
    }
}
