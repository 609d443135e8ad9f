package app.flow;

import buffers.Buffer;
import core.Scheduler;
import factories.Sinks;
import sinks.BufferedSink;

/**
 * Source that passes upstream events to the observer through a sink created with the
 * given dispatcher.
 */
public final class ScheduledSource extends Source {
    public final Source source;
    public final Scheduler scheduler;
    public final Buffer context;

    public ScheduledSource(Source upstream, Scheduler dispatcher, Buffer context) {
        this.source = upstream;
        this.scheduler = dispatcher;
        this.context = context;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // The sink is built with the scheduler, and the context Buffer is shared by every
        // subscription to this instance.
        BufferedSink queue = Sinks.create(context, observer, scheduler);
        // The forwarder queues each upstream event into the sink and drains it.
        var forwarder = new ForwardingSubscriber(observer, queue);
        source.subscribeActual(forwarder);
    }
}
