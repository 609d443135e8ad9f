/*
 * A single-method callback: implementations take the token given to accept and feed its sink.
 */
package app.payment2;

/**
 * Receives the sink of a new subscription (wrapped in an app.flow.Token) from OperatorSource kind
 * 0, and feeds it.
 */
public interface Relay {
    void accept(Object token);
}
