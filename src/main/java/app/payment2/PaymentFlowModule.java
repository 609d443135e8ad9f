/*
 * Acts as a factory that the container calls lazily: each invoke builds one new object for the
 * kind fixed at construction. Shared dependencies are read from the container's lazy values, so
 * those are made once and reused, while everything built with new here is fresh on every call.
 * Cases 0 and 7 assemble whole chains over the container's purchase use case: request factory or
 * API, data source, then repository with a mapper, or interactor. Case 10 mixes container
 * repositories with a new store, sender and router.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the container's payment flow dependencies, picked by kind: the payment chain, the
 * redirect address stores, the web payment's state, checker, events and purchase type, the card
 * payment's rejection path, (kind 9) the saved card interactor, (kind 10) the payments made in
 * other apps, (11) the web sign-in's session store and (12) the white-label config holder.
 */
public final class PaymentFlowModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public PaymentFlowModule(AppModule container, int kind) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                // A new network data source, request factory and mapper are made on each call;
                // only the purchase use case comes from the container.
                return new PaymentRepository(new PaymentNetworkDataSource(new PaymentRequestFactory((PurchaseUseCase) container.purchaseUseCase.getValue())), new PaymentMapper());
            case 1:
                return new SuccessUrlDataSource();
            case 2:
                return new FailureUrlDataSource();
            case 3:
                return new PaymentStatusRepository();
            case 4:
                return new PaymentStatusChecker();
            case 5:
                return new PaymentEventRepository();
            case 6:
                return new PaymentDataRepository();
            case 7:
                return new CardPaymentInteractor(new CardPaymentRepository(new CardPaymentDataSource(new CardPaymentApi((PurchaseUseCase) container.purchaseUseCase.getValue()))));
            case 10:
                // The external payment store, event sender and router are new on each invoke; the
                // launcher inside the router gets the container's context.
                return new PaymentHandler(
                        (PaymentRepository) container.paymentRepository.getValue(),
                        (BackUrlRepository) container.backUrlRepository.getValue(),
                        (SdkThemeRepository) container.sdkThemeRepository.getValue(),
                        (ActivePurchaseStateRepository) container.paymentFlowRepositoryHolder.getValue(),
                        (PurchaseEventRepository) container.purchaseEventRepository.getValue(),
                        new ExternalPaymentStore(),
                        new RedirectEventSender(),
                        new RedirectRouter(new ExternalPayLauncher(container.context)),
                        (PayActivityNavigator) container.payActivityNavigator.getValue());
            case 11:
                // Combines the container's token store and ConfigHolder2 instead of building
                // either of them.
                return WebPaymentConfigStore.over((TokenStore) container.tokenStore.getValue(), (ConfigHolder2) container.configHolder2.getValue());
            case 12:
                return new ConfigHolder2();
            // Every kind without its own case, 8 and 9 included, builds the saved card interactor
            // from seven container values.
            default:
                return new SavedCardPaymentInteractor(
                        (ActivePurchaseStateRepository) container.paymentFlowRepositoryHolder.getValue(),
                        (FailureUrlRepository) container.failureUrlRepository.getValue(),
                        (PaymentLogger) container.paymentLogger.getValue(),
                        (PaymentRepository) container.paymentRepository.getValue(),
                        (PurchaseEventRepository) container.purchaseEventRepository.getValue(),
                        (SdkThemeRepository) container.sdkThemeRepository.getValue(),
                        (SuccessUrlRepository) container.successUrlRepository.getValue());
        }
    }
}
