package app.payment2;

/**
 * The bonus offer the pay sheet shows and its switch toggles: NoBonuses, MaxDiscount, MinDiscount
 * (the three tiers, with the switch state withdrawChecked), FourthTierOffer (bonuses are earned,
 * not spent), FullOffer and PartialOffer (all or part of the price in bonuses), BonusesDisabled,
 * BonusesLoading (a bonus change is being sent) and DefaultSelector (no bonus offer).
 */
public interface BonusState {
}
