/*
 * Keeps the purchase repository it is given, without a null check, and does nothing else.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 24; none of its members is read. */
public final class PurchaseInfoInteractor {
    public final PurchaseRepository purchaseRepository;

    public PurchaseInfoInteractor(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
