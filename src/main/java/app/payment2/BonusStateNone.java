/*
 * Has no fields, so the single shared INSTANCE stands for every such answer.
 */
package app.payment2;

/** The user has no bonuses to spend on this purchase. */
public final class BonusStateNone extends BonusStatus {
    public static final BonusStateNone INSTANCE = new BonusStateNone();
}
