/*
 * Supplies two no-op one-argument callbacks: ignoreError accepts a Throwable and ignoreResult
 * accepts Unit, and both only return Unit.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * There are two shared instances, each taking one argument; the id picks which argument type
 * invoke expects.
 */
public final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler ignoreError;
    public static final ErrorHandler ignoreResult;
    public final int id;

    static {
        ignoreError = new ErrorHandler(1, 0);
        ignoreResult = new ErrorHandler(1, 1);
    }

    public ErrorHandler(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // The cast comes first, so a wrong type fails with ClassCastException, while null
                // passes the cast and is then rejected by the check.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
