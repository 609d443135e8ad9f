package app.metrics;

import app.events.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * The metrics client of the pay SDK (other files call it MetricsSender): its dispatcher sends the
 * events to the backend's metrics endpoint. transport is the same dispatcher under the name the
 * sdkInfo event reads.
 */
public final class MetricsClient {
    public final EventDispatcher dispatcher;
    public final EventDispatcher transport;

    public MetricsClient(EventDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.transport = dispatcher;
    }
}
