/*
 * Single-method contract that the subjects' connections implement to end a subscription.
 */
package core;

/**
 * A running subscription; dispose stops any further delivery to its receiver.
 */
public interface Disposable {
    void dispose();
}
