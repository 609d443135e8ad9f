/*
 * A CallbackState with no fields or behavior, shared through INSTANCE.
 */
package app.payment2;

public final class EmptyCallback2 implements CallbackState {

    public static final EmptyCallback2 INSTANCE = new EmptyCallback2();
}
