/*
 * Holds the one ResultParser it is built with; the constructor rejects null, and no method here
 * calls the parser.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Loads a purchase result; parser reads the answer (StateDispatcher kind 4). */
public final class ResultLoader {
    public final ResultParser parser;

    public ResultLoader(ResultParser parser) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.parser = parser;
    }
}
