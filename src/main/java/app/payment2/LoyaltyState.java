package app.payment2;

/** The state of the user's loyalty bonuses: Accrual holds their counts and accumulated amount. */
public interface LoyaltyState {
}
