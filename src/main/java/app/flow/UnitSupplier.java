package app.flow;

import E2.a_2;
import F2.j_2;

// Completion callback that does nothing and returns Unit; one instance serves all uses.
public final class UnitSupplier extends j_2 implements a_2 {
    /**
     * A single stateless instance serves every subscribeWithDefaults call.
     */
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    public UnitSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        // Returns s2.j_2.a on every call and has no side effect.
        return s2.j_2.a;
    }
}
