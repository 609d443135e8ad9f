/*
 * Pairs a PurchaseRemoteDataSource with a ProductDtoMapper. Each is checked for null when
 * constructed, and the class declares no methods.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRepository {
    public final PurchaseRemoteDataSource dataSource;
    public final ProductDtoMapper mapper;

    public ProductRepository(PurchaseRemoteDataSource dataSource, ProductDtoMapper mapper) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
