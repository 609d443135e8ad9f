/*
 * Groups five payment repositories, covering the operation id, discounts, payment methods, the
 * last used method and extras. Each one is required to be non-null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRepositories {
    public final PaymentOperationIdRepository paymentOperationIdRepository;
    public final CachedProductRepository discountRepository;
    public final ListHolder paymentMethodsRepository;
    public final PaymentState lastUsedPaymentMethodRepository;
    public final PaymentSheetHolder paymentExtrasRepository;

    /**
     * Null-check messages use the field names, not the parameter types. For example, a null
     * ListHolder reports paymentMethodsRepository, and a null PaymentState reports
     * lastUsedPaymentMethodRepository.
     */
    public PaymentRepositories(PaymentOperationIdRepository paymentOperationIdRepository, CachedProductRepository cachedProductRepository, ListHolder listHolder, PaymentState paymentState, PaymentSheetHolder paymentSheetHolder) {
        Intrinsics.checkNotNullParameter(paymentOperationIdRepository, "paymentOperationIdRepository");
        Intrinsics.checkNotNullParameter(cachedProductRepository, "discountRepository");
        Intrinsics.checkNotNullParameter(listHolder, "paymentMethodsRepository");
        Intrinsics.checkNotNullParameter(paymentState, "lastUsedPaymentMethodRepository");
        Intrinsics.checkNotNullParameter(paymentSheetHolder, "paymentExtrasRepository");
        this.paymentOperationIdRepository = paymentOperationIdRepository;
        this.discountRepository = cachedProductRepository;
        this.paymentMethodsRepository = listHolder;
        this.lastUsedPaymentMethodRepository = paymentState;
        this.paymentExtrasRepository = paymentSheetHolder;
    }
}
