package app.flow;

import sinks.BufferedSink;

/**
 * Carries a sink handle through the relay.
 */
public final class Token {
    public final BufferedSink item;

    /**
     * Wraps the sink so the relay receives it as a single value.
     */
    public Token(BufferedSink item) {
        this.item = item;
    }
}
