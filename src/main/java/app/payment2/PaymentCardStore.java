package app.payment2;

/**
 * Keeps the pay sheet's latest discount in memory: cache, also named store, and reached as
 * dataSource.store too.
 */
public final class PaymentCardStore {
    public final DiscountCache cache = new DiscountCache();
    public final DiscountCache store = this.cache;
    public final PaymentCardDataSource dataSource = new PaymentCardDataSource(this.cache);
}
