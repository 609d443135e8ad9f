package app.payment2;

/**
 * Pairs the remote purchase data source with its DTO mapper. Both are fixed at construction.
 */
public final class ProductRepository {
    public final PurchaseRemoteDataSource dataSource;
    public final ProductDtoMapper mapper;

    public ProductRepository(PurchaseRemoteDataSource dataSource, ProductDtoMapper mapper) {
        F2.i_2.e(dataSource, "dataSource");
        F2.i_2.e(mapper, "mapper");
        this.dataSource = dataSource;
        this.mapper = mapper;
    }
}
