package app.di;

import E2.l_2;

import F2.i_2;
import F2.j_2;

/**
 * There are two shared instances, each taking one argument; the id picks which argument type h
 * expects.
 */
public final class ErrorHandler extends j_2 implements l_2 {
    public static final ErrorHandler ignoreError;
    public static final ErrorHandler ignoreResult;
    public final int id;

    static {
        final ErrorHandler errorHandler = new ErrorHandler(1, 0);
        ignoreError = errorHandler;
        final ErrorHandler errorHandler2 = new ErrorHandler(1, 1);
        ignoreResult = errorHandler2;
    }

    public ErrorHandler(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.id) {
            case 0:
                i_2.e((Throwable) obj, "it");
                return s2.j_2.a;
            default:
                i_2.e((s2.j_2) obj, "it");
                return s2.j_2.a;
        }
    }
}
