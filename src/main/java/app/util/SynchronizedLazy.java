/*
 * A lazy value that uses double-checked locking on the instance itself. After initialization, a
 * volatile read returns the value without locking. Before that, callers queue on the lock and
 * recheck, and only the one that still finds the sentinel runs the initializer and stores its
 * result.
 */
package app.util;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;

    public Function0 initializer;

    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        // The lock is this instance, so any other code that synchronizes on the object shares it.
        this.lock = this;
    }


    public Object getValue() {
        Object value;
        Object current = this._value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if(current != uninitialized) {
            return current;
        }
        synchronized(this.lock) {
            value = this._value;
            if(value == uninitialized) {
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // If the initializer throws, nothing is stored and the initializer is kept, so the
                // next call retries.
                value = initializer.invoke();
                this._value = value;
                this.initializer = null;
            }
        }
        return value;
    }


    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        if(this._value != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
