/*
 * Puts one ForwardingSubscriber between source and the observer, attached through source's
 * subscribeActual directly.
 */
package app.flow;

/**
 * Passes on the first item of source and then completes (ForwardingSubscriber kind 3); a source
 * that completes first yields an OnCompleteException.
 */
public final class Counter extends Source {
    public final Source source;

    public Counter(Source source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // The wrapper is given this Counter as well as the downstream observer.
        source.subscribeActual(new ForwardingSubscriber(this, observer));
    }
}
