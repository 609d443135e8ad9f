/*
 * Holds the LocalStorage it was built with in a final field and does nothing else.
 */
package app.payment2;

/** Built by ServiceFactory case 7; none of its members is read. */
public final class BindingsCache {
    public final LocalStorage localStorage;

    public BindingsCache(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
