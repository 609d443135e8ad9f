package X;

/** A store message: the store failed with cause. */
public final class X_2 {
    public final Throwable cause;

    public X_2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "X_2(cause=" + this.cause + ")";
    }
}
