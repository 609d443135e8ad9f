/*
 * One method with no arguments: a step can report that it succeeded, but no value and no error.
 */
package app.callback;

/** Told when a payment step the host waits for succeeded. */
public interface PaymentCallback {
    void onSuccess();
}
