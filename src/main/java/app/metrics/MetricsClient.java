/*
 * The constructor rejects a null dispatcher, so the field is always set.
 */
package app.metrics;

import app.events.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * The metrics client of the pay SDK: its dispatcher sends the events to the backend's metrics
 * endpoint.
 */
public final class MetricsClient {
    public final EventDispatcher dispatcher;

    public MetricsClient(EventDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
    }
}
