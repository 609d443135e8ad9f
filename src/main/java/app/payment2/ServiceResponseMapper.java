/*
 * Immutable pair of a PurchaseStateSource and a BooleanMapper; the constructor rejects a null for
 * either with Kotlin's null-check exception, so readers can use both fields without null tests.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a service's yes/no response: the data source it reads from and the mapper PaymentStepHandler
 * case 9 applies to the response body. Built by DependencyFactory case 0.
 */
public final class ServiceResponseMapper {
    public final PurchaseStateSource dataSource;
    public final BooleanMapper mapper;

    public ServiceResponseMapper(PurchaseStateSource dataSource, BooleanMapper mapper) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
