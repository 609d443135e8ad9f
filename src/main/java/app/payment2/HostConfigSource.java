/*
 * Holds the primary base URL and an optional fallback, normally built by fromSettings from one
 * system property read at call time. Both hosts are kept exactly as configured after trimming,
 * with no trailing slash added or removed; FallbackHostProvider does its own slash matching.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pay SDK's backend host and its fallback host. The code names one host for its backend
 * (api-m.store.example) and no fallback host; the setting below points them elsewhere.
 */
public final class HostConfigSource {
    /**
     * The one setting: a system property holding the backend's base URL, optionally followed by a
     * comma and the fallback host's base URL (tried once after a certificate error).
     */
    public static final String HOST_PROPERTY = "paysdk.backend.url";
    public static final String DEFAULT_HOST = "https://api-m.store.example/";

    public final String host;
    /** Null when the host has no fallback. */
    public final String fallbackHost;

    public HostConfigSource(String host, String fallbackHost) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.fallbackHost = fallbackHost;
    }

    /** Reads the setting; an unset or blank property gives the default host without a fallback. */
    public static final HostConfigSource fromSettings() {
        String value = System.getProperty(HOST_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return new HostConfigSource(DEFAULT_HOST, null);
        }
        // Splits on every comma and ignores anything past the second part. For example, A, B gives
        // host A and fallback B; A, gives A with no fallback because split drops trailing empty
        // parts; and ,B gives an empty host with fallback B.
        String[] parts = value.split(",");
        String fallback = parts.length > 1 && !parts[1].trim().isEmpty() ? parts[1].trim() : null;
        return new HostConfigSource(parts[0].trim(), fallback);
    }
}
