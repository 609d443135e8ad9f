/*
 * The callback contract that ChainSubscriber and TaskRegistrar follow.
 */
package single;

import core.Disposable;

/**
 * Receives the outcome of an Operation: one emit or one onError, after onSubscribe.
 */
public interface Subscriber {
    void onSubscribe(Disposable d);
    void emit(Object value);
    void onError(Throwable error);
}
