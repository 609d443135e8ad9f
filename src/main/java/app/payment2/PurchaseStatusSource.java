/*
 * Keeps the purchase use case it is built with in a final field and has no logic.
 */
package app.payment2;

/** Built by DependencyFactory case 5; none of its members is read. */
public final class PurchaseStatusSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseStatusSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
