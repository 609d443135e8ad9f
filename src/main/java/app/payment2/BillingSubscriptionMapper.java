/*
 * Groups three helpers, each checked for null at construction. The class does no mapping itself
 * and only hands the helpers to the code that uses them.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** What PaymentStepHandler case 18 maps a subscription DTO with: status, purchase type, dates. */
public final class BillingSubscriptionMapper {
    public final SubscriptionPurchaseStatusMapper statusMapper;
    public final PeriodMapper typeMapper;
    public final DateParser dateParser;

    public BillingSubscriptionMapper(SubscriptionPurchaseStatusMapper statusMapper, PeriodMapper typeMapper, DateParser dateParser) {
        Intrinsics.checkNotNullParameter(statusMapper, "statusMapper");
        Intrinsics.checkNotNullParameter(typeMapper, "typeMapper");
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.statusMapper = statusMapper;
        this.typeMapper = typeMapper;
        this.dateParser = dateParser;
    }
}
