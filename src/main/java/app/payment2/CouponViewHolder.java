/*
 * RecyclerView view holder that serves two row layouts. One constructor inflates item_coupon and
 * binds a category row with image container, image, name, info badge and selection badge, tied to
 * a ReferenceHandler. The other inflates sdk_pay_item_coupon for a coupon row and registers its
 * PaymentMethodDispatcher through CouponClicks. Each constructor looks up its views once, so
 * binding code can read the fields without further findViewById calls. The fields of the other
 * layout stay null.
 */
package app.payment2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final ReferenceHandler onClick;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView badgeView;

    /**
     * Category row constructor. The coupon-row fields declared below keep their default null here,
     * so binding code for this layout must use only the fields set in this constructor.
     */
    public CouponViewHolder(ViewGroup group, ReferenceHandler onClick) {
        // Inflation happens in the super call because Java requires super to come first. For the
        // same reason, the onClick null check runs only after the view exists.
        super(JsonHelper.inflate(group, R.layout.item_coupon));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // findViewById returns null when the inflated layout lacks an id, and the casts pass that
        // null through unchanged.
        View view = itemView;
        this.onClick = onClick;
        this.frameLayout = (FrameLayout) view.findViewById(R.id.imageContainer);
        this.linearLayout = (LinearLayout) view.findViewById(R.id.container);
        this.imageView = (ImageView) view.findViewById(R.id.categoryImage);
        this.titleView = (TextView) view.findViewById(R.id.categoryName);
        this.iconView = (ImageView) view.findViewById(R.id.infoBadge);
        this.badgeView = (ImageView) view.findViewById(R.id.selectionBadge);
    }

    // The coupon row (MultiTypeAdapter kind 1): the second constructor fills these and leaves the
    // fields above null.
    public View container;
    public TextView nominalText;
    public TextView timeIntervalText;
    public TextView firstPurchaseText;
    public ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView switchView;
    public ImageView segmentIcon;
    public View segmentIconBackground;
    /** Takes the row's coupon when its switch changes. */
    public PaymentMethodDispatcher couponClick;

    /** A coupon row: nominal, validity, first-purchase label, segment icon and switch. */
    public CouponViewHolder(ViewGroup group, PaymentMethodDispatcher couponClick) {
        super(JsonHelper.inflate(group, R.layout.sdk_pay_item_coupon));
        Intrinsics.checkNotNullParameter(couponClick, "couponClick");
        View view = itemView;
        // The category-row fields are final, so Java requires this constructor to assign them too,
        // even though this layout has no such views.
        this.onClick = null;
        this.frameLayout = null;
        this.linearLayout = null;
        this.imageView = null;
        this.titleView = null;
        this.iconView = null;
        this.badgeView = null;
        this.couponClick = couponClick;
        // This holder and its dispatcher are handed to CouponClicks before the row views are
        // looked up.
        CouponClicks.register(this, couponClick);
        this.container = view.findViewById(R.id.couponContainer);
        this.nominalText = view.findViewById(R.id.couponNominal);
        this.timeIntervalText = view.findViewById(R.id.couponTimeInterval);
        this.firstPurchaseText = view.findViewById(R.id.couponFirstPurchase);
        this.switchView = view.findViewById(R.id.couponSwitch);
        this.segmentIcon = view.findViewById(R.id.couponSegmentIcon);
        this.segmentIconBackground = view.findViewById(R.id.couponSegmentIconBackground);
    }
}
