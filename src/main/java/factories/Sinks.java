/*
 * Static factory that wraps an observer and a scheduler in a new BufferedSink, the sink type that
 * subjects keep.
 */
package factories;

import app.flow.Observer;
import buffers.Buffer;
import core.Scheduler;
import sinks.BufferedSink;

public final class Sinks {
    /**
     * A null scheduler makes the sink deliver on the thread that drains it.
     */
    public static BufferedSink create(Buffer context, Observer observer, Scheduler scheduler) {
        return new BufferedSink(observer, scheduler);
    }
}
