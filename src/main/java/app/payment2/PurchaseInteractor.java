/*
 * Keeps the purchase use case it is given, without a null check, and has no behaviour.
 */
package app.payment2;

/** Built by DependencyFactory2 case 7; none of its members is read. */
public final class PurchaseInteractor {
    public final PurchaseUseCase purchaseUseCase;

    public PurchaseInteractor(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
