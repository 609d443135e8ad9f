/*
 * Runs a discount request and works out which coupons a screen state has selected. request chains
 * three steps: the remote call, a map of its answer, and then an operator that keeps the result in
 * the repository. selectedCouponIds reads the coupon state from any of three loaded screen states.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.pay.model.PurchaseId;
import single.Operation;
import single.SingleOperator;

/**
 * The discount request of the pay sheet through its discount repository (CachedProductRepository):
 * the backend's answer is mapped (DiscountLambda kind 0) and kept (kind 1); the result is the new
 * PaymentBonus.
 */
public final class DiscountRequests {
    private DiscountRequests() {
    }

    public static final Operation request(CachedProductRepository repository, PurchaseId purchaseId, List selectedCoupons, int bonusKind) {
        // The coupon ids and bonusKind go to the remote data source exactly as given.
        Operation answer = repository.remoteDataSource.requestDiscount(purchaseId, selectedCoupons, bonusKind);
        Operation mapped = app.operators.SingleOperators.map(answer, new DiscountLambda(repository, 0));
        // Wraps the mapped answer, so the kind-1 lambda works on the new discount and not on the
        // raw answer.
        return new SingleOperator(mapped, new DiscountLambda(repository, 1), 1);
    }

    /** The coupon ids a state has chosen (none or one). */
    public static final List selectedCouponIds(Object state) {
        // Stays null for any other state type, which gives an empty list.
        CouponListState coupons = null;
        if (state instanceof ProductLoadedState2) {
            coupons = ((ProductLoadedState2) state).coupons;
        } else if (state instanceof SubscriptionLoadedState) {
            coupons = ((SubscriptionLoadedState) state).coupons;
        } else if (state instanceof PurchaseLoadedState) {
            coupons = ((PurchaseLoadedState) state).coupons;
        }
        ArrayList ids = new ArrayList();
        if (coupons instanceof SelectedCouponState) {
            ids.add(((SelectedCouponState) coupons).selectedCoupon.id);
        }
        // With at most one selection, the list holds zero or one id, e.g. one chosen coupon gives
        // [its id]; it is never null.
        return ids;
    }
}
