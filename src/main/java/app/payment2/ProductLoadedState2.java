package app.payment2;

import java.util.List;

/**
 * The pay sheet of a product purchase. Constructor order: items (the method rows), block (the
 * loyalty block), offer (the bonus offer), priceBlock, processing (the purchase is being paid),
 * purchase, selectedMethod, flagEnabled (the loyalty feature is on), whiteLabel, notFirst (not the
 * sheet's first state), banner, consentStatus. coupons, loyaltyLocked and paymentInfo (the
 * PaymentExtras the sheet was built from) come with the longer constructor. Other files read some
 * fields under other names; those are final copies: paymentMethods = items, extraBlock =
 * paymentMethodState = block, bonusState = bonuses = offer, amount = priceBlock, purchaseInfo =
 * purchase, loyaltyAvailable = flagEnabled, bonusesLocked = loyaltyLocked; payEnabled is whether a
 * method is chosen and the sheet is neither paying nor working out its discount.
 */
public final class ProductLoadedState2 implements PurchaseScreenState {
    public final List items;
    public final SheetExtraBlock block;
    public final BonusState offer;
    public final PriceBlock priceBlock;
    public final boolean processing;
    public final ProductPurchase2 purchase;
    public final PaymentAction selectedMethod;
    public final boolean flagEnabled;
    public final boolean whiteLabel;
    public final boolean notFirst;
    public final SheetBanner banner;
    public final PermissionState consentStatus;
    public final CouponListState coupons;
    public final boolean loyaltyLocked;
    public final PaymentExtras paymentInfo;

    public final List paymentMethods;
    public final SheetExtraBlock extraBlock;
    public final SheetExtraBlock paymentMethodState;
    public final BonusState bonusState;
    public final BonusState bonuses;
    public final PriceBlock amount;
    public final ProductPurchase2 purchaseInfo;
    public final boolean loyaltyAvailable;
    public final boolean bonusesLocked;
    public final boolean payEnabled;

    public ProductLoadedState2(List items, SheetExtraBlock block, BonusState offer, PriceBlock priceBlock, boolean processing, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean flagEnabled, boolean whiteLabel, boolean notFirst, SheetBanner banner, PermissionState consentStatus) {
        this(items, block, offer, priceBlock, processing, purchase, selectedMethod, flagEnabled, whiteLabel, notFirst, banner, consentStatus, NoCoupons.INSTANCE, false, null);
    }

    public ProductLoadedState2(List items, SheetExtraBlock block, BonusState offer, PriceBlock priceBlock, boolean processing, ProductPurchase2 purchase, PaymentAction selectedMethod, boolean flagEnabled, boolean whiteLabel, boolean notFirst, SheetBanner banner, PermissionState consentStatus, CouponListState coupons, boolean loyaltyLocked, PaymentExtras paymentInfo) {
        this.items = items;
        this.block = block;
        this.offer = offer;
        this.priceBlock = priceBlock;
        this.processing = processing;
        this.purchase = purchase;
        this.selectedMethod = selectedMethod;
        this.flagEnabled = flagEnabled;
        this.whiteLabel = whiteLabel;
        this.notFirst = notFirst;
        this.banner = banner;
        this.consentStatus = consentStatus;
        this.coupons = coupons != null ? coupons : NoCoupons.INSTANCE;
        this.loyaltyLocked = loyaltyLocked;
        this.paymentInfo = paymentInfo;
        this.paymentMethods = items;
        this.extraBlock = block;
        this.paymentMethodState = block;
        this.bonusState = offer;
        this.bonuses = offer;
        this.amount = priceBlock;
        this.purchaseInfo = purchase;
        this.loyaltyAvailable = flagEnabled;
        this.bonusesLocked = loyaltyLocked;
        this.payEnabled = selectedMethod != null && !processing && !(block instanceof Pending);
    }

    /**
     * A copy with some fields replaced: bit n of mask set keeps field n (the constructor order),
     * clear takes the value given. The values given are items (0), block (1), offer (2),
     * priceBlock (3), selectedMethod (6) and consentStatus (11).
     */
    public static final ProductLoadedState2 copy(ProductLoadedState2 s, List items, SheetExtraBlock block, BonusState offer, PriceBlock priceBlock, PaymentAction selectedMethod, PermissionState consentStatus, int mask) {
        return new ProductLoadedState2(
                (mask & 1) != 0 ? s.items : items,
                (mask & 2) != 0 ? s.block : block,
                (mask & 4) != 0 ? s.offer : offer,
                (mask & 8) != 0 ? s.priceBlock : priceBlock,
                s.processing,
                s.purchase,
                (mask & 64) != 0 ? s.selectedMethod : selectedMethod,
                s.flagEnabled,
                s.whiteLabel,
                s.notFirst,
                s.banner,
                (mask & 2048) != 0 ? s.consentStatus : consentStatus,
                s.coupons,
                s.loyaltyLocked,
                s.paymentInfo);
    }

    /** A copy with new coupons, loyalty lock and PaymentExtras. */
    public final ProductLoadedState2 withDiscount(CouponListState coupons, boolean loyaltyLocked, PaymentExtras paymentInfo) {
        return new ProductLoadedState2(this.items, this.block, this.offer, this.priceBlock, this.processing, this.purchase, this.selectedMethod, this.flagEnabled, this.whiteLabel, this.notFirst, this.banner, this.consentStatus, coupons, loyaltyLocked, paymentInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductLoadedState2)) {
            return false;
        }
        ProductLoadedState2 s = (ProductLoadedState2) other;
        return java.util.Objects.equals(this.items, s.items) && java.util.Objects.equals(this.block, s.block) && java.util.Objects.equals(this.offer, s.offer) && java.util.Objects.equals(this.priceBlock, s.priceBlock) && this.processing == s.processing && java.util.Objects.equals(this.purchase, s.purchase) && java.util.Objects.equals(this.selectedMethod, s.selectedMethod) && this.flagEnabled == s.flagEnabled && this.whiteLabel == s.whiteLabel && this.notFirst == s.notFirst && java.util.Objects.equals(this.banner, s.banner) && this.consentStatus == s.consentStatus && java.util.Objects.equals(this.coupons, s.coupons) && this.loyaltyLocked == s.loyaltyLocked && java.util.Objects.equals(this.paymentInfo, s.paymentInfo);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.items, this.block, this.offer, this.priceBlock, this.processing, this.purchase, this.selectedMethod, this.flagEnabled, this.whiteLabel, this.notFirst, this.banner, this.consentStatus, this.coupons, this.loyaltyLocked);
    }

    @Override
    public final String toString() {
        return "ProductLoaded(items=" + this.items + ", block=" + this.block + ", offer=" + this.offer + ", priceBlock=" + this.priceBlock + ", processing=" + this.processing + ", selectedMethod=" + this.selectedMethod + ", consentStatus=" + this.consentStatus + ", coupons=" + this.coupons + ")";
    }
}
