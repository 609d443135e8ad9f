/*
 * Immutable pay-sheet state: every change builds a new instance, through the masked copy or
 * through withDiscount. payEnabled is computed once in the long constructor, which every path
 * reaches, from selectedMethod, processing and extraBlock. The short constructor delegates to it
 * with an empty coupon state, loyalty unlocked, not processing and no PaymentExtras.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay sheet of a subscription purchase. Constructor order: items, extraBlock (the loyalty
 * block), bonusState (the bonus offer), purchase, selectedMethod, flagEnabled (the loyalty feature
 * is on), whiteLabel, notFirst, tariffs (the subscription's Tariffs), infoVisible (the subscription
 * info is shown), banner, consentStatus. coupons, loyaltyLocked, processing and paymentInfo come
 * with the longer constructor. payEnabled is whether a method is chosen and the sheet is neither
 * paying nor working out its discount.
 */
public final class SubscriptionLoadedState implements PurchaseScreenState {
    public final List items;
    public final SheetExtraBlock extraBlock;
    public final BonusState bonusState;
    public final ProductPurchase2 purchase;
    public final PaymentAction selectedMethod;
    public final boolean flagEnabled;
    public final boolean whiteLabel;
    public final boolean notFirst;
    public final ArrayList tariffs;
    public final boolean infoVisible;
    public final SheetBanner banner;
    public final PermissionState consentStatus;
    public final CouponListState coupons;
    public final boolean loyaltyLocked;
    public final boolean processing;
    public final PaymentExtras paymentInfo;

    public final boolean payEnabled;

    public SubscriptionLoadedState(List items, SheetExtraBlock extraBlock, BonusState bonusState, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean flagEnabled, boolean whiteLabel, boolean notFirst, ArrayList tariffs, boolean infoVisible, SheetBanner banner, PermissionState consentStatus) {
        this(items, extraBlock, bonusState, purchase, selectedMethod, flagEnabled, whiteLabel, notFirst, tariffs, infoVisible, banner, consentStatus, NoCoupons.INSTANCE, false, false, null);
    }

    public SubscriptionLoadedState(List items, SheetExtraBlock extraBlock, BonusState bonusState, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean flagEnabled, boolean whiteLabel, boolean notFirst, ArrayList tariffs, boolean infoVisible, SheetBanner banner, PermissionState consentStatus, CouponListState coupons, boolean loyaltyLocked, boolean processing, PaymentExtras paymentInfo) {
        this.items = items;
        this.extraBlock = extraBlock;
        this.bonusState = bonusState;
        this.purchase = purchase;
        this.selectedMethod = selectedMethod;
        this.flagEnabled = flagEnabled;
        this.whiteLabel = whiteLabel;
        this.notFirst = notFirst;
        // A null tariffs becomes a new empty list, so readers never see null; a given list is
        // kept, not copied.
        this.tariffs = tariffs != null ? tariffs : new ArrayList();
        this.infoVisible = infoVisible;
        this.banner = banner;
        this.consentStatus = consentStatus;
        // In the same way a null coupons becomes NoCoupons.
        this.coupons = coupons != null ? coupons : NoCoupons.INSTANCE;
        this.loyaltyLocked = loyaltyLocked;
        this.processing = processing;
        this.paymentInfo = paymentInfo;
        // For example, a chosen method with processing false but a Pending extraBlock gives false;
        // the same with any other block gives true. A null selectedMethod always gives false.
        this.payEnabled = selectedMethod != null && !processing && !(extraBlock instanceof Pending);
    }

    /**
     * A copy with some fields replaced: bit n of mask set keeps field n (the constructor order),
     * clear takes the value given. The values given are items (0), extraBlock (1), bonusState (2),
     * selectedMethod (4), infoVisible (9) and consentStatus (11).
     */
    public static final SubscriptionLoadedState copy(SubscriptionLoadedState source, List items, SheetExtraBlock extraBlock, BonusState bonusState, PaymentAction selectedMethod, boolean infoVisible, PermissionState consentStatus, int mask) {
        // Fields outside the six given always come from source. Example: mask 2567
        // (1+2+4+512+2048) keeps every given field except selectedMethod, so only the method
        // changes, and payEnabled is worked out again with it.
        return new SubscriptionLoadedState(
                (mask & 1) != 0 ? source.items : items,
                (mask & 2) != 0 ? source.extraBlock : extraBlock,
                (mask & 4) != 0 ? source.bonusState : bonusState,
                source.purchase,
                (mask & 16) != 0 ? source.selectedMethod : selectedMethod,
                source.flagEnabled,
                source.whiteLabel,
                source.notFirst,
                source.tariffs,
                (mask & 512) != 0 ? source.infoVisible : infoVisible,
                source.banner,
                (mask & 2048) != 0 ? source.consentStatus : consentStatus,
                source.coupons,
                source.loyaltyLocked,
                source.processing,
                source.paymentInfo);
    }

    /** A copy with new coupons, loyalty lock and PaymentExtras. */
    public final SubscriptionLoadedState withDiscount(CouponListState coupons, boolean loyaltyLocked, PaymentExtras paymentInfo) {
        // Every other field is kept, so payEnabled, whose inputs do not change here, comes out the
        // same.
        return new SubscriptionLoadedState(this.items, this.extraBlock, this.bonusState, this.purchase, this.selectedMethod, this.flagEnabled, this.whiteLabel, this.notFirst, this.tariffs, this.infoVisible, this.banner, this.consentStatus, coupons, loyaltyLocked, this.processing, paymentInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionLoadedState)) {
            return false;
        }
        SubscriptionLoadedState that = (SubscriptionLoadedState) other;
        // consentStatus is compared by identity; all other objects go through Objects.equals,
        // which is null-safe.
        return java.util.Objects.equals(this.items, that.items) && java.util.Objects.equals(this.extraBlock, that.extraBlock) && java.util.Objects.equals(this.bonusState, that.bonusState) && java.util.Objects.equals(this.purchase, that.purchase) && java.util.Objects.equals(this.selectedMethod, that.selectedMethod) && this.flagEnabled == that.flagEnabled && this.whiteLabel == that.whiteLabel && this.notFirst == that.notFirst && java.util.Objects.equals(this.tariffs, that.tariffs) && this.infoVisible == that.infoVisible && java.util.Objects.equals(this.banner, that.banner) && this.consentStatus == that.consentStatus && java.util.Objects.equals(this.coupons, that.coupons) && this.loyaltyLocked == that.loyaltyLocked && this.processing == that.processing && java.util.Objects.equals(this.paymentInfo, that.paymentInfo);
    }

    @Override
    public final int hashCode() {
        // Hashes only the first thirteen fields: equal states still hash alike, and states
        // differing only in loyaltyLocked, processing or paymentInfo collide.
        return java.util.Objects.hash(this.items, this.extraBlock, this.bonusState, this.purchase, this.selectedMethod, this.flagEnabled, this.whiteLabel, this.notFirst, this.tariffs, this.infoVisible, this.banner, this.consentStatus, this.coupons);
    }

    @Override
    public final String toString() {
        // Leaves out several fields, including purchase and processing, so two logged states can
        // look alike while differing.
        return "SubscriptionLoaded(items=" + this.items + ", block=" + this.extraBlock + ", offer=" + this.bonusState + ", selectedMethod=" + this.selectedMethod + ", tariffs=" + this.tariffs + ", consentStatus=" + this.consentStatus + ", coupons=" + this.coupons + ")";
    }
}
