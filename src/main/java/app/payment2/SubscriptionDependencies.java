/*
 * Groups the subscription status mapper, the tariff mapper and the logger into one holder of three
 * final fields.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDependencies {
    public final PaymentLogger logger;
    public final SubscriptionPurchaseStatusMapper subscriptionPurchaseStatusMapper;
    public final SubscriptionTariffMapper subscriptionTariffMapper;

    public SubscriptionDependencies(SubscriptionPurchaseStatusMapper subscriptionPurchaseStatusMapper, SubscriptionTariffMapper subscriptionTariffMapper, PaymentLogger paymentLogger) {
        // Each argument is null-checked before any field is assigned, so a null throws with that
        // parameter's name and no instance is created; the logger is checked under the name
        // logger.
        Intrinsics.checkNotNullParameter(subscriptionPurchaseStatusMapper, "subscriptionPurchaseStatusMapper");
        Intrinsics.checkNotNullParameter(subscriptionTariffMapper, "subscriptionTariffMapper");
        Intrinsics.checkNotNullParameter(paymentLogger, "logger");
        this.subscriptionPurchaseStatusMapper = subscriptionPurchaseStatusMapper;
        this.subscriptionTariffMapper = subscriptionTariffMapper;
        this.logger = paymentLogger;
    }
}
