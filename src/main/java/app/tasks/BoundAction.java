/*
 * A zero-argument deferred call that picks its work by kind when invoked and returns the result.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A deferred call on owner with one argument, picked by kind: 2 sends a metrics event through
 * owner (an EventDispatcher); 6 gives the argument back (a response PurchaseUseCase passes on
 * unchanged).
 */
public final class BoundAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public BoundAction(Object owner, int kind, Object arg) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // For example, kind 6 with arg "x" returns "x" unchanged, and kind 2 returns whatever send
        // returns.
        switch (this.kind) {
            case 2:
                return ((app.events.EventDispatcher) this.owner).send((app.metrics.MetricsEvent) this.arg);
            case 6:
                return this.arg;
            default:
                // Any other kind throws, with the kind named in the message.
                throw new UnsupportedOperationException("BoundAction kind " + this.kind);
        }
    }
}
