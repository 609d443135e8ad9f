/*
 * An immutable snapshot of the product pay sheet that the screen renders and that updates replace
 * rather than change. The long constructor sets every field and then derives payEnabled from the
 * method, processing flag and extra block, so a copy recomputes it from its own inputs. copy swaps
 * up to six display fields and takes the rest from the source, choosing between the two with a bit
 * mask. withDiscount swaps only the coupon, loyalty-lock and PaymentExtras trio. equals and
 * hashCode compare by value, so two separately built states with the same content match.
 */
package app.payment2;

import java.util.List;

/**
 * The pay sheet of a product purchase. Constructor order: items (the method rows), extraBlock (the
 * loyalty block), bonusState (the bonus offer), amount (the price block), processing (the purchase
 * is being paid), purchase, selectedMethod, loyaltyAvailable (the loyalty feature is on),
 * whiteLabel, notFirst (not the sheet's first state), banner, consentStatus. coupons,
 * bonusesLocked and paymentInfo (the PaymentExtras the sheet was built from) come with the longer
 * constructor. payEnabled is whether a method is chosen and the sheet is neither paying nor working
 * out its discount.
 */
public final class ProductLoadedState2 implements PurchaseScreenState {
    public final List items;
    public final SheetExtraBlock extraBlock;
    public final BonusState bonusState;
    public final PriceBlock amount;
    public final boolean processing;
    public final ProductPurchase2 purchase;
    public final PaymentAction selectedMethod;
    public final boolean loyaltyAvailable;
    public final boolean whiteLabel;
    public final boolean notFirst;
    public final SheetBanner banner;
    public final PermissionState consentStatus;
    public final CouponListState coupons;
    public final boolean bonusesLocked;
    public final PaymentExtras paymentInfo;

    public final boolean payEnabled;

    public ProductLoadedState2(List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, boolean processing, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean loyaltyAvailable, boolean whiteLabel, boolean notFirst, SheetBanner banner, PermissionState consentStatus) {
        // A state built this way has no coupons, unlocked bonuses and a null paymentInfo, the same
        // as the long constructor given NoCoupons.INSTANCE, false and null.
        this(items, extraBlock, bonusState, amount, processing, purchase, selectedMethod, loyaltyAvailable, whiteLabel, notFirst, banner, consentStatus, NoCoupons.INSTANCE, false, null);
    }

    public ProductLoadedState2(List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, boolean processing, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean loyaltyAvailable, boolean whiteLabel, boolean notFirst, SheetBanner banner, PermissionState consentStatus, CouponListState coupons, boolean bonusesLocked, PaymentExtras paymentInfo) {
        this.items = items;
        this.extraBlock = extraBlock;
        this.bonusState = bonusState;
        this.amount = amount;
        this.processing = processing;
        this.purchase = purchase;
        this.selectedMethod = selectedMethod;
        this.loyaltyAvailable = loyaltyAvailable;
        this.whiteLabel = whiteLabel;
        this.notFirst = notFirst;
        this.banner = banner;
        this.consentStatus = consentStatus;
        // A null coupons argument is replaced, so readers of coupons never see null.
        this.coupons = coupons != null ? coupons : NoCoupons.INSTANCE;
        this.bonusesLocked = bonusesLocked;
        this.paymentInfo = paymentInfo;
        // Computed once here from the constructor's own arguments. For example, a chosen method
        // with processing false and a Pending extraBlock gives false, and the same inputs with a
        // non-Pending block give true. A null selectedMethod always gives false.
        this.payEnabled = selectedMethod != null && !processing && !(extraBlock instanceof Pending);
    }

    /**
     * A copy with some fields replaced: bit n of mask set keeps field n (the constructor order),
     * clear takes the value given. The values given are items (0), extraBlock (1), bonusState (2),
     * amount (3), selectedMethod (6) and consentStatus (11).
     */
    public static final ProductLoadedState2 copy(ProductLoadedState2 source, List items, SheetExtraBlock extraBlock, BonusState bonusState, PriceBlock amount, PaymentAction selectedMethod, PermissionState consentStatus, int mask) {
        // Bit n of mask matches position n of the constructor. For example, mask 15 keeps items,
        // extraBlock, bonusState and amount from source, while selectedMethod and consentStatus
        // come from the arguments. Positions without a mask bit (processing, purchase, the flags,
        // banner, coupons, bonusesLocked, paymentInfo) always come from source.
        return new ProductLoadedState2(
                (mask & 1) != 0 ? source.items : items,
                (mask & 2) != 0 ? source.extraBlock : extraBlock,
                (mask & 4) != 0 ? source.bonusState : bonusState,
                (mask & 8) != 0 ? source.amount : amount,
                source.processing,
                source.purchase,
                (mask & 64) != 0 ? source.selectedMethod : selectedMethod,
                source.loyaltyAvailable,
                source.whiteLabel,
                source.notFirst,
                source.banner,
                (mask & 2048) != 0 ? source.consentStatus : consentStatus,
                source.coupons,
                source.bonusesLocked,
                source.paymentInfo);
    }

    /** A copy with new coupons, loyalty lock and PaymentExtras. */
    public final ProductLoadedState2 withDiscount(CouponListState coupons, boolean bonusesLocked, PaymentExtras paymentInfo) {
        // Every other field comes from this state. payEnabled is derived again but gives the same
        // value, since its inputs are unchanged.
        return new ProductLoadedState2(this.items, this.extraBlock, this.bonusState, this.amount, this.processing, this.purchase, this.selectedMethod, this.loyaltyAvailable, this.whiteLabel, this.notFirst, this.banner, this.consentStatus, coupons, bonusesLocked, paymentInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductLoadedState2)) {
            return false;
        }
        ProductLoadedState2 that = (ProductLoadedState2) other;
        // payEnabled is left out because it follows from fields that are already compared.
        return java.util.Objects.equals(this.items, that.items) && java.util.Objects.equals(this.extraBlock, that.extraBlock) && java.util.Objects.equals(this.bonusState, that.bonusState) && java.util.Objects.equals(this.amount, that.amount) && this.processing == that.processing && java.util.Objects.equals(this.purchase, that.purchase) && java.util.Objects.equals(this.selectedMethod, that.selectedMethod) && this.loyaltyAvailable == that.loyaltyAvailable && this.whiteLabel == that.whiteLabel && this.notFirst == that.notFirst && java.util.Objects.equals(this.banner, that.banner) && this.consentStatus == that.consentStatus && java.util.Objects.equals(this.coupons, that.coupons) && this.bonusesLocked == that.bonusesLocked && java.util.Objects.equals(this.paymentInfo, that.paymentInfo);
    }

    @Override
    public final int hashCode() {
        // paymentInfo is left out of the hash. Equal states still hash alike, since equals also
        // demands equal paymentInfo.
        return java.util.Objects.hash(this.items, this.extraBlock, this.bonusState, this.amount, this.processing, this.purchase, this.selectedMethod, this.loyaltyAvailable, this.whiteLabel, this.notFirst, this.banner, this.consentStatus, this.coupons, this.bonusesLocked);
    }

    @Override
    public final String toString() {
        // Only part of the state is printed; purchase, the three flags, banner, bonusesLocked and
        // paymentInfo do not appear.
        return "ProductLoaded(items=" + this.items + ", block=" + this.extraBlock + ", offer=" + this.bonusState + ", priceBlock=" + this.amount + ", processing=" + this.processing + ", selectedMethod=" + this.selectedMethod + ", consentStatus=" + this.consentStatus + ", coupons=" + this.coupons + ")";
    }
}
