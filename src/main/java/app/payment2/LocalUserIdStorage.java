package app.payment2;

import android.content.SharedPreferences;

/** Built by app.di.ServiceFactory case 20; no member of it is read in the files. */
public final class LocalUserIdStorage {
    public final SharedPreferences sharedPreferences;

    public LocalUserIdStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
