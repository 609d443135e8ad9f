/*
 * Lets DiffUtil decide which rows are the same item and whether a kept row needs rebinding.
 * Identity comes from the coupon id or from the payment method, depending on kind. Content is
 * compared by whole-item equality.
 */
package app.payment2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the sheet's list adapters which rows stayed the same. Kind 1 compares coupons by id, any
 * other kind compares payment method rows by their method.
 */
public final class CategoryTreeCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed for the adapter's lifetime, so every item handed in must be of the row type this kind
     * casts to.
     */
    public final int kind;

    public CategoryTreeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Any value other than 1 falls to the payment method branch, not only 0.
        switch (this.kind) {
            case 1:
                return Intrinsics.areEqual(((CouponUiModel) oldItem).id, ((CouponUiModel) newItem).id);
            default:
                return Intrinsics.areEqual(((PaymentMethodItem) oldItem).paymentMethod, ((PaymentMethodItem) newItem).paymentMethod);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // When this returns true, DiffUtil leaves the row's current binding in place.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
