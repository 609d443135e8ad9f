/*
 * Keeps the purchase use case reference handed over at construction.
 */
package app.payment2;

/** Built by ServiceFactory case 19; none of its members is read. */
public final class ConfigApi {
    public final PurchaseUseCase purchaseUseCase;

    public ConfigApi(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
