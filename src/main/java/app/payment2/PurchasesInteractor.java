/*
 * Keeps the purchase repository given at construction in a final field and does nothing else.
 */
package app.payment2;

/** Built by app.di.ServiceFactory case 16; none of its members is read. */
public final class PurchasesInteractor {
    public final PurchaseRepository purchaseRepository;

    public PurchasesInteractor(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
