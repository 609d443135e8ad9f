/*
 * Builds the pay sheet's coupon state from a discount JSON block. Its helpers read or rebuild any
 * CouponListState without the caller checking the concrete type. parse walks the coupon array once
 * and turns segment and condition names into codes through CouponCodes. withListVisible, locked
 * and coupons handle SelectedCouponState and UnselectedCouponState and treat any other state as
 * having no coupons.
 */
package app.payment2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the coupons of a discount block: "coupons" [{"id", "nominal", "description",
 * "timeInterval", "segment", "selected", "useConditionType"}] and "couponsLocked". One selected
 * coupon gives SelectedCouponState, none UnselectedCouponState, no coupons NoCoupons.
 */
public final class CouponParser {
    private CouponParser() {
    }

    public static final CouponListState parse(JSONObject discount, boolean listVisible) {
        // A null block, or one without a coupons array, is treated like an empty list.
        JSONArray array = discount != null ? discount.optJSONArray("coupons") : null;
        if (array == null || array.length() == 0) {
            return NoCoupons.INSTANCE;
        }
        // Read only once coupons exist, because NoCoupons carries no lock flag.
        boolean locked = discount.optBoolean("couponsLocked", false);
        ArrayList coupons = new ArrayList();
        CouponUiModel selected = null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that aren't objects are skipped. An array holding only such entries
            // therefore gives UnselectedCouponState with an empty list, not NoCoupons.
            if (item == null) {
                continue;
            }
            // optString reads a missing key as an empty string. An unmatched or missing segment
            // becomes code 1, and an unmatched or missing condition becomes code 2.
            CouponUiModel coupon = new CouponUiModel(
                    item.optString("id"),
                    item.optString("nominal"),
                    item.optString("description"),
                    item.optString("timeInterval"),
                    CouponCodes.segmentCode(JsonHelper.optStringOrNull(item, "segment")),
                    item.optBoolean("selected", false),
                    CouponCodes.conditionCode(JsonHelper.optStringOrNull(item, "useConditionType")));
            coupons.add(coupon);
            // Only the first coupon flagged selected becomes the selection. Later flagged coupons
            // stay in the list, and their own selected flag stays true.
            if (coupon.selected && selected == null) {
                selected = coupon;
            }
        }
        // listVisible is passed straight through, so the caller decides whether the freshly parsed
        // list starts open.
        return selected != null ? new SelectedCouponState(listVisible, locked, selected, coupons) : new UnselectedCouponState(listVisible, locked, coupons);
    }

    /** The same coupons with the list open or closed. */
    public static final CouponListState withListVisible(CouponListState state, boolean listVisible) {
        if (state instanceof SelectedCouponState) {
            SelectedCouponState selected = (SelectedCouponState) state;
            // Builds a new state rather than changing the old one, keeping the lock, the selection
            // and the same list.
            return new SelectedCouponState(listVisible, selected.locked, selected.selectedCoupon, selected.coupons);
        }
        if (state instanceof UnselectedCouponState) {
            UnselectedCouponState unselected = (UnselectedCouponState) state;
            return new UnselectedCouponState(listVisible, unselected.locked, unselected.coupons);
        }
        // NoCoupons, or any other state, comes back unchanged because it has no list to open.
        return state;
    }

    /** Whether the coupons can't be changed now. */
    public static final boolean locked(CouponListState state) {
        if (state instanceof SelectedCouponState) {
            return ((SelectedCouponState) state).locked;
        }
        // Anything that is neither selected nor unselected counts as not locked.
        return state instanceof UnselectedCouponState && ((UnselectedCouponState) state).locked;
    }

    /** The coupons to show in the list. */
    public static final ArrayList coupons(CouponListState state) {
        if (state instanceof SelectedCouponState) {
            return ((SelectedCouponState) state).coupons;
        }
        if (state instanceof UnselectedCouponState) {
            return ((UnselectedCouponState) state).coupons;
        }
        // Other states give a new empty list, so the result is never null.
        return new ArrayList();
    }
}
