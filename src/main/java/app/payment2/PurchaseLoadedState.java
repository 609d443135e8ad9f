/*
 * A screen state for the application purchase sheet, with final fields. The short constructor
 * leaves bonusesLocked false and paymentInfo null. Every state passes through the long
 * constructor, which also derives loyaltyAvailable and payEnabled, so those always match the
 * fields. copy makes a changed state, and equality covers every field except paymentInfo and the
 * two derived flags.
 */
package app.payment2;

import java.util.List;

/**
 * The pay sheet of an application purchase. Constructor order: items, extraBlock (the loyalty
 * block), bonusState (the bonus offer), amount (the price block), coupons, purchase,
 * selectedMethod, whiteLabel. bonusesLocked and paymentInfo come with the longer constructor.
 * loyaltyAvailable is whether a bonus offer exists; payEnabled is whether a method is chosen and
 * the discount is known.
 */
public final class PurchaseLoadedState implements PurchaseScreenState {
    public final List items;
    public final SheetExtraBlock extraBlock;
    public final BonusState bonusState;
    public final PriceBlock amount;
    public final CouponListState coupons;
    public final ApplicationPurchase purchase;
    public final PaymentAction selectedMethod;
    public final boolean whiteLabel;
    public final boolean bonusesLocked;
    public final PaymentExtras paymentInfo;

    public final boolean loyaltyAvailable;
    public final boolean payEnabled;

    public PurchaseLoadedState(List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, CouponListState coupons, ApplicationPurchase purchase, PaymentAction selectedMethod, boolean whiteLabel) {
        this(items, extraBlock, bonusState, amount, coupons, purchase, selectedMethod, whiteLabel, false, null);
    }

    public PurchaseLoadedState(List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, CouponListState coupons, ApplicationPurchase purchase, PaymentAction selectedMethod, boolean whiteLabel, boolean bonusesLocked, PaymentExtras paymentInfo) {
        this.items = items;
        this.extraBlock = extraBlock;
        this.bonusState = bonusState;
        this.amount = amount;
        // A null coupon state becomes NoCoupons.INSTANCE, so coupons is never null and readers
        // need not check it.
        this.coupons = coupons != null ? coupons : NoCoupons.INSTANCE;
        this.purchase = purchase;
        this.selectedMethod = selectedMethod;
        this.whiteLabel = whiteLabel;
        this.bonusesLocked = bonusesLocked;
        this.paymentInfo = paymentInfo;
        this.loyaltyAvailable = bonusState != null;
        // payEnabled needs a chosen method and an extra block that is not Pending; a null
        // extraBlock counts as not Pending. For example, a method chosen while extraBlock is
        // Pending gives false.
        this.payEnabled = selectedMethod != null && !(extraBlock instanceof Pending);
    }

    /**
     * A copy with some fields replaced: bit n of mask set keeps field n (the constructor order),
     * clear takes the value given. The values given are items (0), extraBlock (1), bonusState (2),
     * amount (3) and selectedMethod (6).
     */
    public static final PurchaseLoadedState copy(PurchaseLoadedState source, List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, PaymentAction selectedMethod, int mask) {
        // The mask bit values are 1 items, 2 extraBlock, 4 bonusState, 8 amount and 64
        // selectedMethod. Coupons, purchase, whiteLabel, bonusesLocked and paymentInfo are always
        // copied. For example, mask 77 (1+4+8+64) keeps everything but extraBlock, which takes the
        // given value. Going through the long constructor recomputes both derived flags from the
        // new values.
        return new PurchaseLoadedState(
                (mask & 1) != 0 ? source.items : items,
                (mask & 2) != 0 ? source.extraBlock : extraBlock,
                (mask & 4) != 0 ? source.bonusState : bonusState,
                (mask & 8) != 0 ? source.amount : amount,
                source.coupons,
                source.purchase,
                (mask & 64) != 0 ? source.selectedMethod : selectedMethod,
                source.whiteLabel,
                source.bonusesLocked,
                source.paymentInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseLoadedState)) {
            return false;
        }
        PurchaseLoadedState that = (PurchaseLoadedState) other;
        // paymentInfo is left out, so states that differ only there are equal; loyaltyAvailable
        // and payEnabled follow from fields that are compared.
        return java.util.Objects.equals(this.items, that.items) && java.util.Objects.equals(this.extraBlock, that.extraBlock) && java.util.Objects.equals(this.bonusState, that.bonusState) && java.util.Objects.equals(this.amount, that.amount) && java.util.Objects.equals(this.coupons, that.coupons) && java.util.Objects.equals(this.purchase, that.purchase) && java.util.Objects.equals(this.selectedMethod, that.selectedMethod) && this.whiteLabel == that.whiteLabel && this.bonusesLocked == that.bonusesLocked;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal states have equal hashes.
        return java.util.Objects.hash(this.items, this.extraBlock, this.bonusState, this.amount, this.coupons, this.purchase, this.selectedMethod, this.whiteLabel, this.bonusesLocked);
    }

    @Override
    public final String toString() {
        // The text shows only items, extraBlock, bonusState, purchase and selectedMethod; amount,
        // coupons and the flags are left out.
        return "PurchaseLoaded(items=" + this.items + ", extraBlock=" + this.extraBlock + ", bonusState=" + this.bonusState + ", purchase=" + this.purchase + ", selectedMethod=" + this.selectedMethod + ")";
    }
}
