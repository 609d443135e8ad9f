/*
 * Base of the single-value chain: each subclass implements subscribe by wrapping the subscriber
 * and subscribing upstream, so a call on the last operator walks back to the first.
 */
package single;

import app.di.ErrorHandler;
import app.flow.ForwardingSubscriber;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A deferred computation that yields one value or one error to each subscriber. Nothing runs
 * until subscribe; every subscribe runs the chain again.
 */
public abstract class Operation {
    public abstract void subscribe(Subscriber subscriber);

    /**
     * Subscribes with onSuccess for the value; errors are ignored. The returned subscriber disposes
     * the subscription.
     */
    public static final ForwardingSubscriber subscribe(Operation self, Function1 onSuccess) {
        // Both checks throw on null before anything is subscribed.
        Intrinsics.checkNotNullParameter(self, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        ForwardingSubscriber subscriber = new ForwardingSubscriber(ErrorHandler.ignoreError, onSuccess);
        // For a synchronous source, onSuccess has already run by the time the subscriber is
        // returned.
        self.subscribe(subscriber);
        return subscriber;
    }
}
