/*
 * Turns a status name into the SDK enum by exact, case-sensitive match; an unknown name makes
 * valueOf throw IllegalArgumentException.
 */
package app.payment2;

/** Reads a subscription status name as the backend writes it. */
public final class SubscriptionPurchaseStatusMapper {
    public final ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus map(String name) {
        return ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus.valueOf(name);
    }
}
