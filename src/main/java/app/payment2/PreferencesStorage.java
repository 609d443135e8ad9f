package app.payment2;

import android.content.SharedPreferences;

/** Built by ServiceFactory case 2; no member of it is read in the files. */
public final class PreferencesStorage {
    public final SharedPreferences sharedPreferences;

    public PreferencesStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
