/*
 * One class serves two roles, chosen by kind. As a Runnable, kinds 5 and 6 deliver an error or a
 * value to a subscriber. As a Function0, kind 4 pairs a host with its request. The three object
 * fields are cast differently for each kind.
 */
package app.payment2;

import app.flow.ForwardingSubscriber;
import kotlin.jvm.functions.Function0;
import single.Subscriber;

/**
 * One deferred step, picked by kind: 5 and 6 deliver an error or a value to a subscriber on the
 * scheduler they were posted to, once; 4 builds the request RemoteApiClient sends.
 */
public final class Notifier implements Runnable, Function0 {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public Notifier(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // compareAndSet on the owner's done flag lets only the first notifier delivered to a
        // subscriber run. Example: if an error and a value are both posted, whichever runs first
        // is delivered and the other does nothing.
        if (((ForwardingSubscriber) this.owner).done.compareAndSet(false, true)) {
            // Kind 5 sends an error; every other kind, 6 included, emits second as a value.
            if (this.kind == 5) {
                ((Subscriber) this.first).onError((Throwable) this.second);
            } else {
                ((Subscriber) this.first).emit(this.second);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Kind 4: the host and the request for the host type, as RequestSender sends them.
        HostType type = (HostType) this.second;
        // owner must be a RemoteApiClient and second a HostType here, while run casts owner to
        // ForwardingSubscriber. Using one Notifier for both roles throws ClassCastException.
        return new kotlin.Pair(this.first, type.request((RemoteApiClient) this.owner));
    }
}
