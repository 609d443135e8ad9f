/*
 * Maps a PaymentBonus to the sheet's extra block by testing its bonus state against four known
 * kinds in turn; a known kind gives its amount and a program label, anything else, a null state
 * included, gives zero and no label.
 */
package app.payment2;

/**
 * Builds the pay sheet's loyalty block from the discount: the bonus program (the kind of bonus
 * answer) and the user's bonus count; without a discount the count is 0 and there is no program.
 */
public final class PaymentSheetFactory {
    public final SheetExtraBlock create(PaymentBonus bonus, PaymentAction noMethod) {
        if (bonus == null) {
            return new Extra(new ExtraDetails(0, null));
        }
        BonusStatus status = bonus.bonusState;
        // FULL and PARTIAL are fixed labels, while the tiered kinds use their tier's enum name; a
        // partial state of 150 gives ExtraDetails(150, "PARTIAL").
        if (status instanceof BonusStateFull) {
            return new Extra(new ExtraDetails(((BonusStateFull) status).amount, "FULL"));
        }
        if (status instanceof BonusStatePartial) {
            return new Extra(new ExtraDetails(((BonusStatePartial) status).amount, "PARTIAL"));
        }
        if (status instanceof BonusStateTiered) {
            return new Extra(new ExtraDetails(((BonusStateTiered) status).amount, ((BonusStateTiered) status).tier.name()));
        }
        if (status instanceof BonusStateTieredInactive) {
            return new Extra(new ExtraDetails(((BonusStateTieredInactive) status).amount, ((BonusStateTieredInactive) status).tier.name()));
        }
        return new Extra(new ExtraDetails(0, null));
    }
}
