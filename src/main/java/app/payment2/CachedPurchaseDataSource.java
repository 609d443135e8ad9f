/*
 * Keeps the purchase repository passed in as a final field and does nothing else with it.
 */
package app.payment2;

/** Built by ServiceProvider case 0; none of its members is read. */
public final class CachedPurchaseDataSource {
    public final PurchaseRepository purchaseRepository;

    public CachedPurchaseDataSource(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
