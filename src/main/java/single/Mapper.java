/*
 * Adds onErrorReturn or doOnDispose to a source by wrapping each subscriber in a
 * ForwardingSubscriber that holds this Mapper.
 */
package single;

import app.flow.ForwardingSubscriber;

/**
 * Kind 3 is onErrorReturn: body (a Function1) turns an error into the value emitted instead. Any
 * other kind is doOnDispose: body (a Function0) runs when the subscriber disposes before the
 * outcome.
 */
public final class Mapper extends Operation {
    public final Operation source;
    public final Object body;
    public final int kind;

    public Mapper(Operation source, Object body, int kind) {
        this.source = source;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        if (kind == 3) {
            // The extra byte argument selects ForwardingSubscriber's other constructor, used for
            // onErrorReturn; the two-argument constructor serves doOnDispose.
            source.subscribe(new ForwardingSubscriber(subscriber, this, (byte) 0));
        } else {
            source.subscribe(new ForwardingSubscriber(subscriber, this));
        }
    }
}
