package app.payment2;

/** Built by ServiceFactory case 8; no member of it is read in the files. */
public final class PurchasesCache {
    public final LocalStorage localStorage;

    public PurchasesCache(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
