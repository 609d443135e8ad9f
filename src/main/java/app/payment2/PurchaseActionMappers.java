package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The confirm (v) and cancel (s) answers carry nothing the caller gets: both map to Unit. */
public final class PurchaseActionMappers extends Lambda implements Function1 {
    public static final PurchaseActionMappers v = new PurchaseActionMappers();
    public static final PurchaseActionMappers s = new PurchaseActionMappers();

    private PurchaseActionMappers() {
        super(1);
    }

    @Override
    public final Object invoke(Object body) {
        return Unit.INSTANCE;
    }
}
