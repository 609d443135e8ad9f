/*
 * An immutable event record: name and params must be non-null, while timestamp is not checked.
 * With no equals or hashCode of its own, two events with equal fields are still different keys.
 */
package app.metrics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** One metrics event: its name, its parameters and when it was made (ms since the epoch). */
public final class MetricsEvent {
    public final String name;
    public final Map params;
    public final long timestamp;

    public MetricsEvent(String name, Map params, long timestamp) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "MetricsEvent(name=" + this.name + ", params=" + this.params + ", timestamp=" + this.timestamp + ")";
    }
}
