/*
 * Two distinct Variant constants with no fields and no equals override, so only object identity
 * tells them apart.
 */
package app.payment2;

public final class Variants implements Variant {
    public static final Variants PRIMARY = new Variants();
    public static final Variants SECONDARY = new Variants();
}
