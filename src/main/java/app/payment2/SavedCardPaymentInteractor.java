/*
 * Bundles seven collaborators so the saved card payment chain can take them as one object. The
 * constructor checks every argument for null before storing any of them, so a failed check throws
 * before any field is set. Readers use the public final fields directly;
 * SavedCardPurchaseValidator, for example, reads logger.logUtils to log a mismatch.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a saved card payment is made with (CardBindingFragment builds the chain from these): the
 * payment chain, the redirect addresses, the theme, the open purchase's payment state, the purchase
 * events and the logger. The same set as NewCardPaymentInteractor's.
 */
public final class SavedCardPaymentInteractor {
    public final PaymentRepository paymentRepository;
    public final SuccessUrlRepository successUrlRepository;
    public final FailureUrlRepository failureUrlRepository;
    public final SdkThemeRepository sdkThemeRepository;
    public final ActivePurchaseStateRepository activePurchaseStateRepository;
    public final PurchaseEventRepository purchaseEventRepository;
    public final PaymentLogger logger;

    /**
     * Parameters are ordered alphabetically by type name rather than in field order, so callers
     * that pass them by position must follow this signature. The checks below run in field order,
     * so when several arguments are null, the first one in field order is the one named in the
     * error.
     */
    public SavedCardPaymentInteractor(ActivePurchaseStateRepository activePurchaseStateRepository, FailureUrlRepository failureUrlRepository, PaymentLogger logger, PaymentRepository paymentRepository, PurchaseEventRepository purchaseEventRepository, SdkThemeRepository sdkThemeRepository, SuccessUrlRepository successUrlRepository) {
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        Intrinsics.checkNotNullParameter(successUrlRepository, "successUrlRepository");
        Intrinsics.checkNotNullParameter(failureUrlRepository, "failureUrlRepository");
        Intrinsics.checkNotNullParameter(sdkThemeRepository, "sdkThemeRepository");
        Intrinsics.checkNotNullParameter(activePurchaseStateRepository, "activePurchaseStateRepository");
        Intrinsics.checkNotNullParameter(purchaseEventRepository, "purchaseEventRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.paymentRepository = paymentRepository;
        this.successUrlRepository = successUrlRepository;
        this.failureUrlRepository = failureUrlRepository;
        this.sdkThemeRepository = sdkThemeRepository;
        this.activePurchaseStateRepository = activePurchaseStateRepository;
        this.purchaseEventRepository = purchaseEventRepository;
        this.logger = logger;
    }
}
