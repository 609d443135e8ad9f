/*
 * Keeps the purchase use case it is built with in a final field and has no logic.
 */
package app.payment2;

/** Built by DependencyFactory case 9; none of its members is read. */
public final class PurchaseStateSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseStateSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
