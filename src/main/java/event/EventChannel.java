/*
 * Wraps a PublishSubject made with the given capacity, and post forwards each event to the
 * subject's emit.
 */
package event;

import subjects.PublishSubject;

/**
 * One-off events of a screen. flow replays the last capacity events to a subscriber that comes
 * later.
 */
public final class EventChannel {
    public final PublishSubject flow;

    public EventChannel(int capacity) {
        this.flow = new PublishSubject(capacity);
    }

    /** Sends one event to the subscribers (and into the replay). */
    public final void post(Object event) {
        this.flow.emit(event);
    }
}
