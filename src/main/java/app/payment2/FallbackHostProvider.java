/*
 * Looks up a host's fallback in HostConfigSource, ignoring one trailing slash on either side. With
 * x/ configured, both x and x/ map to the fallback, and any other host comes back unchanged.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Maps a host to its fallback host; a host without one maps to itself. */
public final class FallbackHostProvider {
    public final HostConfigSource hostConfigSource;

    public FallbackHostProvider(HostConfigSource hostConfigSource) {
        Intrinsics.checkNotNullParameter(hostConfigSource, "hostConfigSource");
        this.hostConfigSource = hostConfigSource;
    }

    public final String getFallbackHost(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        HostConfigSource config = this.hostConfigSource;
        // When no fallback is configured, or the host is a different one, the input is returned as
        // given.
        if (config.fallbackHost != null && trimSlash(host).equals(trimSlash(config.host))) {
            return config.fallbackHost;
        }
        return host;
    }

    private static String trimSlash(String host) {
        // Drops at most one trailing slash, so x// becomes x/ and still does not match x.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
