package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The subscription data source: a is its API client, repository reads the answer (PaymentStepHandler case 2). */
public final class SubscriptionsMapper {
    public final SubscriptionsApi a;
    public final SubscriptionsRepository repository;

    public SubscriptionsMapper(SubscriptionsApi api, SubscriptionsRepository repository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.a = api;
        this.repository = repository;
    }
}
