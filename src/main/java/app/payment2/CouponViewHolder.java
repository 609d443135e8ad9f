package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one item_coupon row, looked up once so that binding does not repeat
 * findViewById.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final ReferenceHandler onClick;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView badgeView;

    /**
     * The layout is inflated into the parent before any view lookup. The onClick handler is kept
     * for the row's click handling.
     */
    public CouponViewHolder(ViewGroup group, ReferenceHandler onClick) {
        super(Extensions.inflate(group, R.layout.item_coupon));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        View view = itemView;
        this.onClick = onClick;
        this.frameLayout = (FrameLayout) view.findViewById(R.id.imageContainer);
        this.linearLayout = (LinearLayout) view.findViewById(R.id.container);
        this.imageView = (ImageView) view.findViewById(R.id.categoryImage);
        this.titleView = (TextView) view.findViewById(R.id.categoryName);
        this.iconView = (ImageView) view.findViewById(R.id.infoBadge);
        this.badgeView = (ImageView) view.findViewById(R.id.selectionBadge);
    }
}
