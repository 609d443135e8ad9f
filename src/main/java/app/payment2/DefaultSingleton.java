/*
 * Holds one shared DefaultSingleton instance that callers reuse as a Variant.
 */
package app.payment2;

public final class DefaultSingleton implements Variant {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
