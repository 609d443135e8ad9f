package app.payment2;

/** Built by ServiceFactory case 7; no member of it is read in the files. */
public final class BindingsCache {
    public final LocalStorage localStorage;

    public BindingsCache(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
