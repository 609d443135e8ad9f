/*
 * Stateless PaymentError2 with a single shared instance, created once when the class initializes.
 */
package app.payment2;

public final class DefaultStrategy implements PaymentError2 {
    public static final DefaultStrategy INSTANCE;

    static {
        DefaultStrategy defaultStrategy = new DefaultStrategy();
        INSTANCE = defaultStrategy;
    }
}
