package app.util;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Holds either a plain value or a Failure, which is the failure case. Failure is kotlin's own, the
 * one that kotlin.ResultKt.createFailure makes, so failures made anywhere in the pay SDK are seen here.
 */
public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        return obj instanceof Result && Intrinsics.areEqual(this.value, ((Result)obj).value);
    }

    public int hashCode() {
        Object value = this.value;
        if(value == null) {
            return 0;
        }
        return value.hashCode();
    }

    /**
     * A Failure prints as itself, and anything else prints as Success(...).
     */
    public String toString() {
        Object value = this.value;
        if(value instanceof Failure) {
            return ((Failure)value).toString();
        }
        return "Success(" + value + ')';
    }

    /**
     * Yields the cause only for a Failure. Any other value, null included, yields null.
     */
    public static Throwable exceptionOrNull(Object obj) {
        if(obj instanceof Failure) {
            return ((Failure)obj).exception;
        }
        return null;
    }
}
