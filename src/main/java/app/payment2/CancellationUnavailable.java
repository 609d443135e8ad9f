/*
 * Immutable value holding two coupon lists for a CouponCancellationState variant, with equality,
 * hashing and text all built from both lists.
 */
package app.payment2;

import java.util.ArrayList;

public final class CancellationUnavailable implements CouponCancellationState {
    public final ArrayList all;
    public final ArrayList selectedCoupons;

    public CancellationUnavailable(ArrayList all, ArrayList selectedCoupons) {
        this.all = all;
        this.selectedCoupons = selectedCoupons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancellationUnavailable) {
                CancellationUnavailable cancellationUnavailable = (CancellationUnavailable) obj;
                // Equality goes through ArrayList.equals, so two states match when both lists hold
                // equal elements in the same order, even if they are distinct list objects.
                if (this.all.equals(cancellationUnavailable.all) && this.selectedCoupons.equals(cancellationUnavailable.selectedCoupons)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with both lists empty, each ArrayList hashes to 1, so the result is 1 * 31 + 1
        // = 32.
        return this.selectedCoupons.hashCode() + (this.all.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CancellationUnavailable(all=" + this.all + ", selectedCoupons=" + this.selectedCoupons + ")";
    }
}
