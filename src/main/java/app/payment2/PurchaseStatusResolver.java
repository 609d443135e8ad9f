/*
 * Holds the mappers and the error reporter that a status answer is read with. The constructor only
 * stores them and checks some of them for null, so any use of them depends on these fields being
 * set here.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a purchase status answer by its product type (StateDispatcher kind 1): subscriptions with
 * subscriptionStatusMapper, applications and products with the static ProductStatusMapper (one
 * slot each); an unknown product type is logged through errorReporter.
 */
public final class PurchaseStatusResolver {
    public final SubscriptionPurchaseStatusMapper subscriptionStatusMapper;
    public final ProductStatusMapper applicationStatusMapper;
    public final ProductStatusMapper productStatusMapper;
    public final ErrorReporter errorReporter;

    /**
     * Only the subscription mapper and the error reporter are null-checked; either
     * ProductStatusMapper argument may be null.
     */
    public PurchaseStatusResolver(SubscriptionPurchaseStatusMapper subscriptionStatusMapper, ProductStatusMapper applicationStatusMapper, ProductStatusMapper productStatusMapper, ErrorReporter errorReporter) {
        Intrinsics.checkNotNullParameter(subscriptionStatusMapper, "subscriptionStatusMapper");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        this.subscriptionStatusMapper = subscriptionStatusMapper;
        this.applicationStatusMapper = applicationStatusMapper;
        this.productStatusMapper = productStatusMapper;
        this.errorReporter = errorReporter;
    }
}
