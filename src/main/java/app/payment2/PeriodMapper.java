/*
 * Turns a type name into the SDK's PurchaseType without throwing.
 */
package app.payment2;

/** BillingSubscriptionMapper's type mapper: reads a purchase type name; an unknown one is UNDEFINED. */
public final class PeriodMapper {
    /**
     * Scans the enum's names with an exact, case-sensitive match, so null or an unmatched name
     * falls through to UNDEFINED where valueOf would throw.
     */
    public final ru.rustore.sdk.pay.model.PurchaseType map(String name) {
        for (ru.rustore.sdk.pay.model.PurchaseType type : ru.rustore.sdk.pay.model.PurchaseType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ru.rustore.sdk.pay.model.PurchaseType.UNDEFINED;
    }
}
