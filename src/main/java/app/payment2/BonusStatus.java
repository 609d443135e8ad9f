package app.payment2;

/** What the user's loyalty bonuses can do for this purchase. */
public abstract class BonusStatus {
}
