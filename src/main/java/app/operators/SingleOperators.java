/*
 * Gives map over an Operation a named factory, which builds SingleTransform in mode 2 from source
 * and fn.
 */
package app.operators;

import kotlin.jvm.functions.Function1;
import single.Operation;
import single.SingleTransform;

public final class SingleOperators {
    /** map: fn turns the value of source into the value emitted; a throw becomes the error. */
    public static final SingleTransform map(Operation source, Function1 fn) {
        return new SingleTransform(source, fn, 2);
    }
}
