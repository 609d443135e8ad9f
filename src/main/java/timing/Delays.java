/*
 * Delays wraps a source operation so that each subscriber reaches it through a ChainSubscriber
 * carrying millis and a mode number. subscribe does no timing of its own, so all delaying or
 * timing out happens in ChainSubscriber.
 */
package timing;

import single.ChainSubscriber;
import single.Operation;
import single.Subscriber;

/**
 * Kind 0 emits the value of source millis after it arrives (errors pass at once); kind 1 fails
 * with a TimeoutException when source has no outcome within millis.
 */
public final class Delays extends Operation {
    public final Operation source;
    public final long millis;
    public final int kind;

    public Delays(Operation source, long millis, int kind) {
        this.source = source;
        this.millis = millis;
        this.kind = kind;
    }

    public static final Delays delay(Operation source, long millis) {
        // delay always builds kind 0.
        return new Delays(source, millis, 0);
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        // Kind 0 maps to mode 5 and every other kind, not only 1, maps to mode 6. The source is
        // subscribed once per downstream subscriber.
        source.subscribe(new ChainSubscriber(subscriber, null, millis, kind == 0 ? 5 : 6));
    }
}
