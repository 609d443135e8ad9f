/*
 * Holds a purchase status source and a purchase session repository, given at construction, in
 * final fields; it has no logic of its own.
 */
package app.payment2;

/** Built by ServiceProvider case 18; none of its members is read. */
public final class PurchaseStatusHandler {
    public final PurchaseStatusSource purchaseStatusSource;
    public final PurchaseSessionRepository purchaseSessionRepository;

    public PurchaseStatusHandler(PurchaseStatusSource purchaseStatusSource, PurchaseSessionRepository purchaseSessionRepository) {
        this.purchaseStatusSource = purchaseStatusSource;
        this.purchaseSessionRepository = purchaseSessionRepository;
    }
}
