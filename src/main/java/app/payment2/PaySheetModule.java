/*
 * A single Function0 whose kind picks which pay sheet dependency to build, so the container can
 * register one lazy factory per kind. Every invoke builds a new object. Parts it depends on come
 * from the container through getValue, so building one value may first build those it needs.
 */
package app.payment2;

import app.config.Config;
import app.di.ControllerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the container's pay sheet dependencies, picked by kind: the payment type store, the
 * theme, the back URL, the activity navigator, the deep link's dependencies, the purchase events,
 * the pay results, the sheet navigator, the methods loader, the chosen method, the payment
 * launcher, the payment state and the loaded purchase.
 */
public final class PaySheetModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public PaySheetModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                return new ConfigHolder(new Config());
            case 1:
                return new SdkThemeRepository(new ThemeHolder());
            case 2:
                return new BackUrlRepository(container.context);
            case 3:
                return new PayActivityNavigator(container.context);
            case 4:
                // Reading the four container values builds any that are not yet built before
                // PaymentScreenDependencies is made; the result is wrapped in a ControllerHolder.
                return new ControllerHolder(new PaymentScreenDependencies(
                        (ConfigHolder) container.configHolder.getValue(),
                        (BackUrlRepository) container.backUrlRepository.getValue(),
                        (SdkThemeRepository) container.sdkThemeRepository.getValue(),
                        (PayActivityNavigator) container.payActivityNavigator.getValue()));
            case 5:
                return new PurchaseEventRepository(new PurchaseEventDataSource());
            case 6:
                return new PayResultRepository(new PayResultStream());
            case 7:
                // Takes the container's event and result repositories rather than new ones, so the
                // handler holds the same instances the container gives everyone else.
                return new PayResultHandler((PurchaseEventRepository) container.purchaseEventRepository.getValue(), (PayResultRepository) container.payResultRepository.getValue());
            case 8:
                return new PaymentNavigator(container.context);
            case 9:
                // Only the purchase use case and the logger come from the container; the parsers
                // and mappers are built fresh for each loader.
                return new PaymentMethodsLoader(
                        (PurchaseUseCase) container.purchaseUseCase.getValue(),
                        new PaymentInfoParser(new PaymentMethodsParser(new PaymentMethodParser()), new DiscountParser()),
                        new PaymentMethodsMapper(new PaymentMethodConverter(), new ProductListMapper(), (PaymentLogger) container.paymentLogger.getValue()));
            case 10:
                return new SelectedActionStore();
            case 12:
                // The launcher receives the whole container instead of single dependencies.
                return new PaymentLauncher(container);
            case 13:
                return new ActivePurchaseStateRepository();
            // Kind 11, and any kind not listed above, lands here.
            default:
                return new PurchaseContextHolder();
        }
    }
}
