/*
 * Owns one DiscountCache and a data source over that same object. cache is declared first because
 * field initializers run in order.
 */
package app.payment2;

/**
 * Keeps the pay sheet's latest discount in memory: cache, which PaymentStepHandler label 26 reaches
 * through dataSource (its store is this cache).
 */
public final class PaymentCardStore {
    public final DiscountCache cache = new DiscountCache();
    public final PaymentCardDataSource dataSource = new PaymentCardDataSource(this.cache);
}
