/*
 * Pairs the network data source with the payment mapper; both are required, checked once in the
 * constructor and kept in final fields, so an instance never lacks either.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The top level of the payment chains: the data source that asks the backend for a payment and
 * the mapper that turns its answer into the payment of one method.
 */
public final class PaymentRepository {
    public final PaymentNetworkDataSource networkDataSource;
    public final PaymentMapper mapper;

    public PaymentRepository(PaymentNetworkDataSource networkDataSource, PaymentMapper mapper) {
        Intrinsics.checkNotNullParameter(networkDataSource, "networkDataSource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.networkDataSource = networkDataSource;
        this.mapper = mapper;
    }
}
