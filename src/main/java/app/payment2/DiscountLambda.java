package app.payment2;

/**
 * Kind 0 maps a discount DTO through the repository's mapper. Other kinds save the value into the
 * cached data source.
 */
public final class DiscountLambda extends F2.j_2 implements E2.l_2 {
    public final int kind;
    public final CachedProductRepository repository;

    public DiscountLambda(CachedProductRepository cachedProductRepository, int kind) {
        this.kind = kind;
        this.repository = cachedProductRepository;
        super(1);
    }

    @Override
    public final Object h(Object p1) {
        switch (this.kind) {
            case 0: {
                DiscountDto dto = (DiscountDto) p1;
                F2.i_2.e(dto, "dto");
                return this.repository.mapper.map(dto);
            }
            default: {
                PaymentError data = (PaymentError) p1;
                F2.i_2.e(data, "discount");
                CachedProductRepository cachedProductRepository = this.repository;
                cachedProductRepository.getClass();
                PaymentCardStore paymentCardStore = cachedProductRepository.cachedDataSource;
                paymentCardStore.getClass();
                // Writes into the card store's cache; nothing is returned from the save.
                paymentCardStore.cache.save(data);
                return s2.j_2.a;
            }
        }
    }
}
