/*
 * RecyclerView row holder that inflates its row into the parent, keeps the click handler, and
 * holds four child views looked up once at construction.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
    public final ReferenceHandler onClick;

    public final ImageView imageView;

    public final TextView titleView;

    public final ImageView logoView;

    public final ImageView actionView;

    public PurchaseViewHolder(ViewGroup parent, ReferenceHandler onClick) {
        // The inflated view goes to super and becomes itemView, which the lookups below read.
        // onClick is checked only after inflation.
        super(JsonHelper.inflate(parent, 2131493030));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        View view = this.itemView;
        this.onClick = onClick;

        // findViewById returns null when an id is absent from the inflated tree, so any of these
        // fields can hold null. actionView uses the same id as SectionViewHolder.iconView.
        this.imageView = (ImageView) view.findViewById(2131296607);
        this.titleView = (TextView) view.findViewById(2131296626);
        this.logoView = (ImageView) view.findViewById(2131296676);
        this.actionView = (ImageView) view.findViewById(2131296726);
    }
}
