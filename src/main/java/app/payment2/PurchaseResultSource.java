/*
 * Holds one PurchaseUseCase as a public final field, stored exactly as passed.
 */
package app.payment2;

/** Built by DependencyFactory case 10; none of its members is read. */
public final class PurchaseResultSource {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseResultSource(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
