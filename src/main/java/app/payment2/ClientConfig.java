/*
 * Wraps the host configuration source that points the client at its backend.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The client's fixed configuration: where its backend is. */
public final class ClientConfig {
    public final HostConfigSource hostConfigSource;

    public ClientConfig(HostConfigSource hostConfigSource) {
        // Rejects null here, so later reads never see one.
        Intrinsics.checkNotNullParameter(hostConfigSource, "hostConfigSource");
        this.hostConfigSource = hostConfigSource;
    }
}
