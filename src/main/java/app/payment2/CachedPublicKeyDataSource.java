/*
 * Reads every entry of the preferences it was given and turns each string entry into a
 * PublicKeyEntry; it never writes to them.
 */
package app.payment2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** The backend's public keys cached in the "PublicCertificatePrefs" preferences, id to PEM. */
public final class CachedPublicKeyDataSource {
    public final SharedPreferences prefs;

    public CachedPublicKeyDataSource(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    /**
     * Returns a new list on each call, in whatever order getAll's map iterates; an empty store
     * gives an empty list.
     */
    public final List getKeys() {
        ArrayList keys = new ArrayList();
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            // Entries of other types are skipped rather than converted, so a non-string value
            // never breaks the read.
            if (entry.getValue() instanceof String) {
                keys.add(new PublicKeyEntry(entry.getKey(), (String) entry.getValue()));
            }
        }
        return keys;
    }
}
