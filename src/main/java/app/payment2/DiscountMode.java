/*
 * Five constants naming discount modes, with no fields or methods.
 */
package app.payment2;

public enum DiscountMode {
    NO_BONUSES,
    MAX_DISCOUNT,
    MIN_PRICE,
    SUBSCRIPTION,
    DISABLED;

    private DiscountMode() {
    }
}
