/*
 * A value type for one cached key entry, identified by both its id and its text.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** One of the backend's signing keys: its id and its PEM text, as cached in the preferences. */
public final class PublicKeyEntry {
    public final String id;
    public final String value;

    public PublicKeyEntry(String id, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two entries are equal only when both id and value match. The same id with different text
        // counts as a different key.
        return obj instanceof PublicKeyEntry && this.id.equals(((PublicKeyEntry) obj).id) && this.value.equals(((PublicKeyEntry) obj).value);
    }

    @Override
    public final int hashCode() {
        // Combines both fields, matching equals, so entries work as map keys and set members.
        return (this.id.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Leaves out value, so printed entries show the id but not the key text.
        return "PublicKeyEntry(id=" + this.id + ")";
    }
}
