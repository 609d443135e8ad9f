/*
 * Unchecked exception that carries only its message text, so callers need not declare it.
 */
package core;

/**
 * Signals that a stream completed before it emitted what its operator expected.
 */
public final class OnCompleteException extends RuntimeException {
    public OnCompleteException(String message) {
        super(message);
    }
}
