/*
 * Pairs the API client with the repository; both must be non-null and are checked in turn, so a
 * null api is reported before a null repository.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The subscription data source: api is its API client, repository reads the answer (PaymentStepHandler case 2). */
public final class SubscriptionsMapper {
    public final SubscriptionsApi api;
    public final SubscriptionsRepository repository;

    public SubscriptionsMapper(SubscriptionsApi api, SubscriptionsRepository repository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.api = api;
        this.repository = repository;
    }
}
