/*
 * A single stateless supplier: each invoke builds a fresh GET request for the subscription list
 * with no query parameters.
 */
package app.payment2;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The subscription list request: GET api/v1/subscriptions. */
public final class SubscriptionsRequestFactory extends Lambda implements Function0 {
    public static final SubscriptionsRequestFactory INSTANCE = new SubscriptionsRequestFactory();

    private SubscriptionsRequestFactory() {
        // Arity 0 matches Function0, as the Lambda base requires.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GetRequest("api/v1/subscriptions", MapsKt.emptyMap());
    }
}
