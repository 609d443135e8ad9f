/*
 * map pairs the computed bonus state with the four price figures and the raw JSON. bonusStatus
 * reads the JSON and falls back to the none state whenever a value is missing or unknown.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the discount block into the sheet's discount: the prices, and the loyalty bonuses' state
 * from its "bonuses" object ({"state", "tier", "availableBonuses", "availableForWithdrawal",
 * "accrualAmount", "withdrawAmount"}): with a tier (a DiscountMode name) the tiered state, switched
 * on when the state is WITHDRAWAL; else all or part of the price payable with bonuses; else none.
 */
public final class ProductListMapper {
    public final PaymentBonus map(Discount discount) {
        Intrinsics.checkNotNullParameter(discount, "discount");
        return new PaymentBonus(bonusStatus(discount), new PaymentDiscount(discount.amount, discount.discount, discount.bonusDiscount, discount.finalAmount), discount.json);
    }

    public static final BonusStatus bonusStatus(Discount discount) {
        // No JSON, or no bonuses object in it, means no bonuses.
        JSONObject bonuses = discount.json != null ? discount.json.optJSONObject("bonuses") : null;
        if (bonuses == null) {
            return BonusStateNone.INSTANCE;
        }
        boolean withdrawing = "WITHDRAWAL".equals(bonuses.optString("state"));
        String tierName = JsonHelper.optStringOrNull(bonuses, "tier");
        if (tierName != null) {
            DiscountMode tier;
            try {
                tier = DiscountMode.valueOf(tierName);
            } catch (RuntimeException unknown) {
                return BonusStateNone.INSTANCE;
            }
            // When withdrawing, withdrawAmount is used, falling back to availableForWithdrawal and
            // then 0; otherwise accrualAmount, or 0.
            int amount = withdrawing ? bonuses.optInt("withdrawAmount", bonuses.optInt("availableForWithdrawal", 0)) : bonuses.optInt("accrualAmount", 0);
            return withdrawing ? new BonusStateTiered(tier, amount) : new BonusStateTieredInactive(tier, amount);
        }
        int available = bonuses.optInt("availableForWithdrawal", 0);
        // Zero or negative availability leaves nothing to spend.
        if (available <= 0) {
            return BonusStateNone.INSTANCE;
        }
        // availableBonuses defaults to the available amount when absent.
        int limit = bonuses.optInt("availableBonuses", available);
        String label = String.valueOf(available);
        // Full when the bonuses cover the whole amount. Example: 500 available against an amount
        // of 400 is full, against 600 it is partial, and both get the label "500".
        return available >= discount.amount ? new BonusStateFull(available, limit, label) : new BonusStatePartial(available, limit, label);
    }
}
