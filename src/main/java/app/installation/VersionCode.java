/*
 * Wraps a long so that version codes compare and hash by value, not by identity.
 */
package app.installation;

/** The store app installation's version code, as the installation info answer carries it. */
public final class VersionCode {
    public final long value;

    public VersionCode(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VersionCode) && this.value == ((VersionCode) obj).value);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones: 5 hashes to 5, and 1L << 32
        // hashes to 1.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "VersionCode(value=" + this.value + ")";
    }
}
