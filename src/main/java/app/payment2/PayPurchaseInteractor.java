/*
 * Gathers the purchase-side interactors and repositories into one object, each stored as given
 * with no null checks and never replaced. Only purchase does work of its own here: it forwards to
 * PurchaseStarter.start and returns the task that start gives.
 */
package app.payment2;

import plugin.PluginHolder;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.SdkTheme;
import tasks.TaskRegistrar;

/**
 * The purchase interactor the bridge runs every operation on: one purchase, the purchase list,
 * acknowledgement, subscriptions, the availability query, confirm, cancel, the purchase analytics
 * and the back URL.
 */
public final class PayPurchaseInteractor {
    public final ProductInteractor productInteractor;
    public final ProductRepository productRepository;
    public final AcknowledgementInteractor acknowledgementInteractor;
    public final DataSourceMapper subscriptions;
    public final PurchaseAvailabilityInteractor availabilityInteractor;
    public final PurchaseActionInteractor confirmInteractor;
    public final PurchaseActionInteractor cancelInteractor;
    public final PurchaseAnalytics analytics;
    public final BackUrlRepository backUrlRepository;

    /**
     * The two PurchaseActionInteractor arguments differ only by position: the sixth becomes
     * confirmInteractor and the seventh cancelInteractor, so swapping them swaps confirm and
     * cancel.
     */
    public PayPurchaseInteractor(ProductInteractor productInteractor, ProductRepository productRepository, AcknowledgementInteractor acknowledgementInteractor, DataSourceMapper subscriptions, PurchaseAvailabilityInteractor availabilityInteractor, PurchaseActionInteractor confirmInteractor, PurchaseActionInteractor cancelInteractor, PurchaseAnalytics analytics, BackUrlRepository backUrlRepository) {
        this.productInteractor = productInteractor;
        this.productRepository = productRepository;
        this.acknowledgementInteractor = acknowledgementInteractor;
        this.subscriptions = subscriptions;
        this.availabilityInteractor = availabilityInteractor;
        this.confirmInteractor = confirmInteractor;
        this.cancelInteractor = cancelInteractor;
        this.analytics = analytics;
        this.backUrlRepository = backUrlRepository;
    }

    /**
     * Starts a purchase on the pay sheet; the task settles with its ProductPurchaseResult, and the
     * listener (a plugin.PluginHolder, or null) gets the purchase events.
     */
    public final TaskRegistrar purchase(ProductPurchaseParams params, PaymentTarget target, SdkTheme theme, Object listener) {
        // The cast accepts null, but any listener that is not a PluginHolder throws
        // ClassCastException here, before PurchaseStarter.start runs; params, target and theme
        // pass through unchanged.
        return PurchaseStarter.start(params, target, theme, (PluginHolder) listener);
    }
}
