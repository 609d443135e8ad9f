package app.payment2;

/**
 * Groups the five payment repositories so they can be passed on as one dependency.
 */
public final class PaymentRepositories {
    public final PaymentOperationIdRepository paymentOperationIdRepository;
    /**
     * Named discountRepository, in both the field and its label, though its type is the cached
     * product repository.
     */
    public final CachedProductRepository discountRepository;
    public final ListHolder paymentMethodsRepository;
    public final PaymentState lastUsedPaymentMethodRepository;
    public final PaymentSheetHolder paymentExtrasRepository;

    /**
     * Each argument goes to the field named by its label, not by its parameter type.
     */
    public PaymentRepositories(PaymentOperationIdRepository paymentOperationIdRepository, CachedProductRepository cachedProductRepository, ListHolder listHolder, PaymentState paymentState, PaymentSheetHolder paymentSheetHolder) {
        F2.i_2.e(paymentOperationIdRepository, "paymentOperationIdRepository");
        F2.i_2.e(cachedProductRepository, "discountRepository");
        F2.i_2.e(listHolder, "paymentMethodsRepository");
        F2.i_2.e(paymentState, "lastUsedPaymentMethodRepository");
        F2.i_2.e(paymentSheetHolder, "paymentExtrasRepository");
        this.paymentOperationIdRepository = paymentOperationIdRepository;
        this.discountRepository = cachedProductRepository;
        this.paymentMethodsRepository = listHolder;
        this.lastUsedPaymentMethodRepository = paymentState;
        this.paymentExtrasRepository = paymentSheetHolder;
    }
}
