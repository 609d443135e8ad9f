package app.payment2;

/** Built by DependencyFactory2 case default; no member of it is read in the files. */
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
