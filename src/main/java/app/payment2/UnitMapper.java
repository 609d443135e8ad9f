/*
 * Two distinct instances with identical behaviour: invoke ignores the response body and always
 * returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The confirm and cancel answers carry nothing the caller gets: both map to Unit. */
public final class UnitMapper extends Lambda implements Function1 {
    public static final UnitMapper CONFIRM = new UnitMapper();
    public static final UnitMapper CANCEL = new UnitMapper();

    private UnitMapper() {
        // Arity 1 matches Function1, as the Lambda base requires.
        super(1);
    }

    @Override
    public final Object invoke(Object body) {
        return Unit.INSTANCE;
    }
}
