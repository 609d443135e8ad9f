/*
 * A stateless singleton marker that implements InstanceKind and is shared through INSTANCE.
 */
package app.payment2;

public final class DefaultInstance implements InstanceKind {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
