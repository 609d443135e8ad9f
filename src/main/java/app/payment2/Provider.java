/*
 * Singleton implementation of Callback with no state; INSTANCE is the shared object.
 */
package app.payment2;

public final class Provider implements Callback {
    public static final Provider INSTANCE = new Provider();
}
