/*
 * Wraps a required non-null Throwable as a serializable value whose equality, hash and text all
 * follow the wrapped exception.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object obj) {
        // Two distinct exception instances are equal here only when their own equals agrees.
        return obj instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)obj).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
