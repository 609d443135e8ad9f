/*
 * An immutable message carrying the failure's cause, which may be null.
 */
package app.payment2;

/** A store message: the store failed with cause. */
public final class StoreFailure {
    public final Throwable cause;

    public StoreFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "StoreFailure(cause=" + this.cause + ")";
    }
}
