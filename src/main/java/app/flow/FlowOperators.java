/*
 * Gives chaining of Operations a named factory, which builds SingleTransform in mode 1 from source
 * and fn.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import single.Operation;
import single.SingleTransform;

public final class FlowOperators {
    /** flatMap: fn turns the value of source into the next Operation, whose outcome is emitted. */
    public static final SingleTransform concatMap(Operation source, Function1 fn) {
        return new SingleTransform(source, fn, 1);
    }
}
