/*
 * A zero-argument Kotlin lambda whose behavior is chosen by kind on each invoke; what producer
 * holds depends on the kind: a Function0 that yields a ViewModelStoreOwner, or the value to
 * return.
 */
package app.lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers fragments hand to createViewModelLazy, picked by kind. Kinds 6, 11 and 25 give the
 * view model store of the owner their producer returns; kind 24 returns its owner.
 */
public final class ProducerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object producer;

    public ProducerLambda(int kind, Object producer) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 11:
            case 25:
                // The owner is fetched anew on every invoke, so the store comes from whatever
                // owner the producer returns at that moment.
                return ((ViewModelStoreOwner) ((Function0) this.producer).invoke()).getViewModelStore();
            case 24:
                // The owner itself (CardBindingFragment's own view model store).
                return this.producer;
            default:
                // An unsupported kind fails when invoked, not when constructed.
                throw new UnsupportedOperationException("ProducerLambda kind " + this.kind);
        }
    }
}
