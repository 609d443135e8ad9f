package app.payment2;

import android.content.SharedPreferences;

/** Built by ServiceFactory case 2; none of its members is read. */
public final class PreferencesStorage {
    public final SharedPreferences sharedPreferences;

    public PreferencesStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
