/*
 * Unchecked exception that carries the provider's numeric error code next to a composed message.
 */
package app.payment;

/** An error the store app's provider answered with: its code and message. */
public final class StoreAppException extends RuntimeException {
    public final int code;

    public StoreAppException(int code, String message) {
        // For example, code 3 with message "busy" reads "Store app error 3: busy".
        super("Store app error " + code + ": " + message);
        this.code = code;
    }
}
