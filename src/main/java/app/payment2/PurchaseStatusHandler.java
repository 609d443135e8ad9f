package app.payment2;

/** Built by ServiceProvider case 18; no member of it is read in the files. */
public final class PurchaseStatusHandler {
    public final PurchaseStatusSource purchaseStatusSource;
    public final PurchaseSessionRepository purchaseSessionRepository;

    public PurchaseStatusHandler(PurchaseStatusSource purchaseStatusSource, PurchaseSessionRepository purchaseSessionRepository) {
        this.purchaseStatusSource = purchaseStatusSource;
        this.purchaseSessionRepository = purchaseSessionRepository;
    }
}
