/*
 * Builds the subscription for one of several operators chosen by kind. Kind 0 gives the observer a
 * new BufferedSink and passes it to a Relay inside a Token; kinds 1 and 2 wrap the observer in a
 * ForwardingSubscriber and subscribe it to the source in primary. Kind 3 defers subscription to a
 * Task on a Scheduler, and any other kind attaches the observer to a PublishSubject. The meaning
 * of primary and secondary depends on kind.
 */
package app.flow;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.payment2.Relay;
import buffers.Buffer;
import core.Scheduler;
import disposables.ConnectionDisposable;
import factories.Sinks;
import sinks.BufferedSink;
import subjects.PublishSubject;
import tasks.Task;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Source shared by several operators; {@code kind} selects the behaviour and the meaning
 * of the two slots.
 */
public final class OperatorSource extends Source {
    public final Object primary;
    public final Object secondary;
    /**
     * The three-argument constructor takes any kind; the other constructors fix it at 2, 3 and 4,
     * and any value other than 0 to 3 runs the subject branch.
     */
    public final int kind;

    public OperatorSource(Object primary, Lambda secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public OperatorSource(Source upstream, Function1 transform) {
        this.kind = 2;
        this.primary = upstream;
        this.secondary = transform;
    }

    public OperatorSource(Source upstream, Scheduler dispatcher) {
        this.kind = 3;
        this.primary = upstream;
        this.secondary = dispatcher;
    }

    public OperatorSource(PublishSubject subject, Buffer context) {
        // The slots are swapped here: the Buffer goes in primary and the subject in secondary.
        this.kind = 4;
        this.primary = context;
        this.secondary = subject;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0 -> {
                BufferedSink queue = Sinks.create((Buffer) primary, observer, null);
                observer.onSubscribe(queue);
                ((Relay) secondary).accept(new Token(queue));
            }
            case 1 -> {
                // Kind 1 uses the kind 0 forwarder, which filters with the Function1 in secondary;
                // primary must be an OperatorSource.
                var forwarder = new ForwardingSubscriber(observer, this);
                ((OperatorSource) primary).subscribeActual(forwarder);
            }
            case 2 -> {
                var forwarder = new ForwardingSubscriber(observer, this, (byte) 0);
                ((Source) primary).subscribeActual(forwarder);
            }
            // Subscription happens later: a Task carrying this source and the observer is
            // scheduled on the dispatcher.
            case 3 -> {
                ((Scheduler) secondary).schedule(new Task(this, 11, observer));
            }
            default -> {
                ConnectionDisposable connDisposable = new ConnectionDisposable((PublishSubject) secondary);
                // The observer gets the connection handle before any sink exists, so it can
                // dispose early; that case is checked after the sink is published.
                observer.onSubscribe(connDisposable);
                PublishSubject subject = (PublishSubject) secondary;
                BufferedSink queue;
                // With no replay the sink is added directly; otherwise the subject lock holds the
                // buffer and sink list steady while buffered items are copied into the new sink.
                if (subject.replaySize == 0) {
                    queue = Sinks.create((Buffer) primary, observer, null);
                    ((PublishSubject) secondary).sinks.add(queue);
                } else {
                    synchronized (subject.lock) {
                        queue = Sinks.create((Buffer) primary, observer, null);
                        // Replay the buffered items into the new sink before registering it.
                        Iterable replayed = CollectionsKt.toList(subject.buffer);
                        synchronized (queue.lock) {
                            for (Object item : replayed) {
                                queue.offer(item);
                            }
                        }
                        subject.sinks.add(queue);
                    }
                }
                AtomicReference sinkRef = connDisposable.sink;
                // Spin until the sink is set or another value is already there.
                while (!sinkRef.compareAndSet(null, queue) && sinkRef.get() == null) {}
                // If the handle was disposed while the sink was being set up, the sink is taken
                // back, disposed and removed from the subject's sinks.
                if (connDisposable.disposed.get()) {
                    BufferedSink previous = (BufferedSink) connDisposable.sink.getAndSet(null);
                    if (previous != null) {
                        previous.dispose();
                        connDisposable.subject.sinks.remove(previous);
                    }
                }
                // Draining comes after registration and the disposal check.
                queue.drain();
            }
        }
    }
}
