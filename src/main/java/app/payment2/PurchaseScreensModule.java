/*
 * A zero-argument factory that builds a new object on each call, chosen by kind. It reads shared
 * dependencies from the container through getValue at invoke time, so those entries must be
 * resolvable by then. Kinds 0, 4, 5, 6, 7 and 8 use the container; the other kinds are built with
 * no arguments.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the container's dependencies of the SBP, SBP binding and ERIP screens, picked by kind:
 * 0 the result channel and payment page store, 1 the screens' event channel, 2 the ERIP order
 * store, 3 the ERIP analytics, 4 the SBP binding interactor, 5 its page router, 6 the offer and
 * 7 the white-label providers, 8 the SBP payment of a picked bank, and 9 to 11 the stores the
 * screens only read from the container.
 */
public final class PurchaseScreensModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public PurchaseScreensModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                // Each call makes a new ResultChannel and PaymentLinkHolder; only the navigator
                // holder comes from the container.
                return new PaymentLinkStore(new ResultChannel((PaymentNavigatorHolder) container.navigatorHolder.getValue()), new PaymentLinkHolder());
            case 1:
                return new SbpBindingRepository();
            case 2:
                return new InvoiceStore();
            case 3:
                return new EripPaymentStore((GeneralAnalyticsParametersFactory) container.generalAnalyticsParametersFactory.getValue(), (PaymentMetricsReporter) container.paymentMetricsReporter.getValue());
            case 4:
                // Takes the container's method state, event repository, payment repository and
                // logger, the same event and payment repositories kind 8 passes to SbpPaymentFlow.
                return new PaymentHolder((PaymentMethodState) container.paymentMethodState.getValue(), (PurchaseEventRepository) container.purchaseEventRepository.getValue(), (PaymentRepository) container.paymentRepository.getValue(), (PaymentLogger) container.paymentLogger.getValue());
            case 5:
                return new PayRouter((PaymentNavigatorHolder) container.navigatorHolder.getValue());
            case 6:
                return new ProductInfoProvider((TokenStore) container.tokenStore.getValue());
            case 7:
                return new PaymentOptionsProvider((TokenStore) container.tokenStore.getValue());
            case 8:
                // A new BackUrlProvider is built on each call around the container's back URL
                // repository.
                return new SbpPaymentFlow((ActivePurchaseStateRepository) container.paymentFlowRepositoryHolder.getValue(), (PurchaseEventRepository) container.purchaseEventRepository.getValue(), (PaymentRepository) container.paymentRepository.getValue(), new BackUrlProvider((BackUrlRepository) container.backUrlRepository.getValue()), (PaymentLogger) container.paymentLogger.getValue());
            case 9:
                return new PaymentConfig();
            case 10:
                return new BankRepository();
            // Any unlisted kind, above 10 or negative, builds a PurchaseFlowRepository instead of
            // failing; PurchaseSheetModule throws in this case.
            default:
                return new PurchaseFlowRepository();
        }
    }
}
