/*
 * Adapts state holders, event channels and subjects into Sources, and single operations into
 * observeOn form.
 */
package streams;

import app.flow.OperatorSource;
import app.flow.Source;
import buffers.Buffer;
import core.Scheduler;
import event.EventChannel;
import single.Executor;
import single.Operation;
import state.TaskRegistrar;
import subjects.PublishSubject;
import wrappers.StateAccessor;

public final class StreamAdapters {
    /**
     * A Source over a state holder, an event channel, a read-only view of either, or a subject.
     */
    public static final Source asStream(Object flow) {
        // A read-only view is unwrapped first, so it reaches the same subject as its holder.
        if (flow instanceof StateAccessor) {
            flow = ((StateAccessor) flow).holder;
        }
        if (flow instanceof TaskRegistrar) {
            flow = ((TaskRegistrar) flow).subject;
        } else if (flow instanceof EventChannel) {
            flow = ((EventChannel) flow).flow;
        }
        // Anything that is none of these must already be a PublishSubject, or this cast throws
        // ClassCastException.
        return new OperatorSource((PublishSubject) flow, new Buffer());
    }

    /** observeOn: the outcome of source reaches the subscriber on the scheduler. */
    public static final Executor observeOn(Operation source, Scheduler scheduler) {
        return new Executor(source, scheduler, 1);
    }
}
