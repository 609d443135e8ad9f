/*
 * Keeps the local storage given at construction in a final field and has no logic.
 */
package app.payment2;

/** Built by ServiceFactory case 8; none of its members is read. */
public final class PurchasesCache {
    public final LocalStorage localStorage;

    public PurchasesCache(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
