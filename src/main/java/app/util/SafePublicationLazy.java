/*
 * A lazy value computed without a lock. Several threads may run the initializer at the same time,
 * but a compare-and-set stores only the first result, and every caller returns that stored value.
 */
package app.util;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Lambda;

public final class SafePublicationLazy implements Lazy, Serializable {
    // Resolves the field "_value" below by its name.
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "_value");
    public volatile Lambda initializer;
    /**
     * Holds the UNINITIALIZED_VALUE sentinel until a result is published.
     */
    public volatile Object _value;

    public SafePublicationLazy(Lambda initializer) {
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object value = this._value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if(value != uninitialized) {
            return value;
        }
        Lambda initializer = this.initializer;
        // A null initializer means another thread has already published, so the stored value is
        // read directly.
        if(initializer != null) {
            Object newValue = ((Function0)initializer).invoke();
            do {
                if(valueUpdater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            }
            while(valueUpdater.get(this) == uninitialized);
        }
        return this._value;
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
