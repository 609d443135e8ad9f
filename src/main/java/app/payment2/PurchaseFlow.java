/*
 * Gathers the nine collaborators of the web payment flow and keeps them. The class only stores
 * them and does no work itself, and every one is required. The fields are final, so the
 * collaborators never change after construction.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase flow behind the pay sheet's web payments (ServiceProvider case 27): once a new card
 * or mobile phone payment is created, PurchaseResultHandler (kinds 0 and 1) logs it, keeps its
 * purchase type (paymentDataRepository), sets the payment screen's state
 * (paymentStatusRepository) and opens its page through the navigator. A different class from app.payment2.sf.PurchaseFlow.
 */
public final class PurchaseFlow {
    public final NewCardPaymentInteractor newCardPaymentInteractor;
    public final PaymentFlowFactory paymentFlowFactory;
    public final PaymentStatusRepository paymentStatusRepository;
    public final PaymentStatusChecker paymentStatusChecker;
    public final PaymentEventRepository paymentEventRepository;
    public final PaymentDataRepository paymentDataRepository;
    public final PaymentNavigatorHolder paymentNavigatorHolder;
    public final PurchaseEventLogger purchaseEventLogger;
    public final PaymentLogger logger;

    /**
     * Each argument is checked for null before any field is set, so a missing dependency fails
     * construction at once and no half-built flow can exist.
     */
    public PurchaseFlow(NewCardPaymentInteractor newCardPaymentInteractor, PaymentFlowFactory paymentFlowFactory, PaymentStatusRepository paymentStatusRepository, PaymentStatusChecker paymentStatusChecker, PaymentEventRepository paymentEventRepository, PaymentDataRepository paymentDataRepository, PaymentNavigatorHolder paymentNavigatorHolder, PurchaseEventLogger purchaseEventLogger, PaymentLogger logger) {
        Intrinsics.checkNotNullParameter(newCardPaymentInteractor, "newCardPaymentInteractor");
        Intrinsics.checkNotNullParameter(paymentFlowFactory, "paymentFlowFactory");
        Intrinsics.checkNotNullParameter(paymentStatusRepository, "paymentStatusRepository");
        Intrinsics.checkNotNullParameter(paymentStatusChecker, "paymentStatusChecker");
        Intrinsics.checkNotNullParameter(paymentEventRepository, "paymentEventRepository");
        Intrinsics.checkNotNullParameter(paymentDataRepository, "paymentDataRepository");
        Intrinsics.checkNotNullParameter(paymentNavigatorHolder, "paymentNavigatorHolder");
        Intrinsics.checkNotNullParameter(purchaseEventLogger, "purchaseEventLogger");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.newCardPaymentInteractor = newCardPaymentInteractor;
        this.paymentFlowFactory = paymentFlowFactory;
        this.paymentStatusRepository = paymentStatusRepository;
        this.paymentStatusChecker = paymentStatusChecker;
        this.paymentEventRepository = paymentEventRepository;
        this.paymentDataRepository = paymentDataRepository;
        this.paymentNavigatorHolder = paymentNavigatorHolder;
        this.purchaseEventLogger = purchaseEventLogger;
        this.logger = logger;
    }
}
