package app.payment2;

import plugin.PluginHolder;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.SdkTheme;
import tasks.TaskRegistrar;

/**
 * The purchase interactor the bridge runs every operation on, its fields named as the bridge
 * reads them: a_3 one purchase, b the purchase list, c acknowledgement, d subscriptions, e the
 * availability query, f confirm, g cancel, n the purchase analytics, q_2 the back URL.
 */
public final class PayPurchaseInteractor {
    public final ProductInteractor a_3;
    public final ProductRepository b;
    public final AcknowledgementInteractor c;
    public final DataSourceMapper d;
    public final PurchaseAvailabilityInteractor e;
    public final PurchaseActionInteractor f;
    public final PurchaseActionInteractor g;
    public final PurchaseAnalytics n;
    public final BackUrlRepository q_2;

    public PayPurchaseInteractor(ProductInteractor a_3, ProductRepository b, AcknowledgementInteractor c, DataSourceMapper d, PurchaseAvailabilityInteractor e, PurchaseActionInteractor f, PurchaseActionInteractor g, PurchaseAnalytics n, BackUrlRepository q_2) {
        this.a_3 = a_3;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.n = n;
        this.q_2 = q_2;
    }

    /**
     * Starts a purchase on the pay sheet; the task settles with its ProductPurchaseResult, and the
     * listener (a plugin.PluginHolder, or null) gets the purchase events.
     */
    public final TaskRegistrar a(ProductPurchaseParams params, PaymentTarget target, SdkTheme theme, Object listener) {
        return PurchaseStarter.start(params, target, theme, (PluginHolder) listener);
    }
}
