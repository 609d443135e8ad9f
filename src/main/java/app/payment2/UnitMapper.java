package M3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The confirm (v) and cancel (s) answers carry nothing the caller gets: both map to Unit. */
public final class h_2 extends Lambda implements Function1 {
    public static final h_2 v = new h_2();
    public static final h_2 s = new h_2();

    private h_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object body) {
        return Unit.INSTANCE;
    }
}
