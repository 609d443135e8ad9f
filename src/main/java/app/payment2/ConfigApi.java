package app.payment2;

/** Built by ServiceFactory case 19; no member of it is read in the files. */
public final class ConfigApi {
    public final PurchaseUseCase purchaseUseCase;

    public ConfigApi(PurchaseUseCase purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }
}
