/*
 * Bundles the four collaborators of the SBP binding payment into one holder whose final fields are
 * set once in the constructor, so a consumer receives all of them from a single object.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The SBP binding payment's dependencies: the payment method in use, the purchase event bus, the
 * payment chain and the error log.
 */
public final class PaymentHolder {
    public final PaymentMethodState modeHolder;
    public final PurchaseEventRepository invoiceStore;
    public final PaymentRepository paymentRepository;
    public final PaymentLogger logger;

    /**
     * Each argument is null-checked before any field is set, so a missing collaborator fails here
     * with its parameter's name instead of failing later at first use.
     */
    public PaymentHolder(PaymentMethodState modeHolder, PurchaseEventRepository invoiceStore, PaymentRepository paymentRepository, PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(modeHolder, "modeHolder");
        Intrinsics.checkNotNullParameter(invoiceStore, "invoiceStore");
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.modeHolder = modeHolder;
        this.invoiceStore = invoiceStore;
        this.paymentRepository = paymentRepository;
        this.logger = logger;
    }
}
