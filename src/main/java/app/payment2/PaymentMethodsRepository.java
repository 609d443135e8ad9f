/*
 * Keeps a cache, a request executor and a data source holder in final fields set once at
 * construction. None is checked, so null arguments are stored as given.
 */
package app.payment2;

/** Built by DependencyFactory2 case default; none of its members is read. */
public final class PaymentMethodsRepository {
    public final PaymentMethodsCache paymentMethodsCache;
    public final ApiRequestExecutor apiRequestExecutor;
    public final DataSourceHolder3 dataSourceHolder3;

    public PaymentMethodsRepository(PaymentMethodsCache paymentMethodsCache, ApiRequestExecutor apiRequestExecutor, DataSourceHolder3 dataSourceHolder3) {
        this.paymentMethodsCache = paymentMethodsCache;
        this.apiRequestExecutor = apiRequestExecutor;
        this.dataSourceHolder3 = dataSourceHolder3;
    }
}
