/*
 * Callback2 with no behaviour, exposed as one shared INSTANCE.
 */
package app.payment2;

public final class EmptyCallback implements Callback2 {
    public static final EmptyCallback INSTANCE;

    static {
        EmptyCallback callback = new EmptyCallback();
        INSTANCE = callback;
    }
}
