package app.payment2;

/** Built by ServiceFactory case 23; no member of it is read in the files. */
public final class UserPreferences {
    public final LocalStorage localStorage;

    public UserPreferences(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
