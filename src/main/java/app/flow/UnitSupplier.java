package app.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Completion callback that does nothing and returns Unit; one instance serves all uses.
public final class UnitSupplier extends Lambda implements Function0 {
    /**
     * A single stateless instance serves every subscribeWithDefaults call.
     */
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    public UnitSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE on every call and has no side effect.
        return Unit.INSTANCE;
    }
}
