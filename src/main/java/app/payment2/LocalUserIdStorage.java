/*
 * Keeps the SharedPreferences it is given, unchecked for null, in a final field for the object's
 * lifetime.
 */
package app.payment2;

import android.content.SharedPreferences;

/** Built by app.di.ServiceFactory case 20; none of its members is read. */
public final class LocalUserIdStorage {
    public final SharedPreferences sharedPreferences;

    public LocalUserIdStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
