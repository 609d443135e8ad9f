/*
 * Pairs the acknowledgement API client with its answer mapper. Both are required, null is rejected
 * at construction, and neither field is replaced afterwards.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The acknowledgement data source: api is its API client, mapper reads the answer (PaymentStepHandler case 5). */
public final class AcknowledgementHandler {
    public final AcknowledgementApi api;
    public final AcknowledgementMapper mapper;

    public AcknowledgementHandler(AcknowledgementApi api, AcknowledgementMapper mapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
    }
}
