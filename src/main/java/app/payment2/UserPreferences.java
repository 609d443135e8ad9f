/*
 * Holds the LocalStorage it is given; no null check is made.
 */
package app.payment2;

/** Built by ServiceFactory case 23; none of its members is read. */
public final class UserPreferences {
    public final LocalStorage localStorage;

    public UserPreferences(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }
}
