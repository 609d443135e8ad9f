/*
 * Stateless Factory shared through the single static instance field.
 */
package app.payment2;

public final class DefaultFactory implements Factory {
    public static final DefaultFactory instance = new DefaultFactory();
}
