/*
 * A zero-argument factory for the pay sheet's container entries that builds one object per call,
 * chosen by kind. It fetches shared dependencies from the container through getValue at invoke
 * time. The loaders (kinds 1 and 2) and the bonus switch (kind 15) read a ProductPurchaseHolder, a
 * PaymentStateHolder and a CachedProductRepository from the container; these are the types kinds
 * 0, 7 and 16 build. An unknown kind throws.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the container's dependencies of the product and subscription pay sheet
 * (PurchaseCreationViewModel), its receipt e-mail, consent, coupons and bonuses, picked by kind:
 * 0 the loaded purchase's holder, 1 and 2 the purchase loaders (preferred type, two-step), 3 the
 * purchase events, 4 the chosen method, 5 the loaded payment info, 6 the sign-in URL, 7 the
 * sheet's analytics, 8 the white-label setting, 9 the banner, 10 the feature switches, 11 the
 * loyalty block, 12 the method rows, 13 the price formatters, 14 the tariffs, 15 the bonus switch,
 * 16 the discount repository.
 */
public final class PurchaseSheetModule extends Lambda implements Function0 {
    public final AppModule container;
    public final int kind;

    public PurchaseSheetModule(AppModule container, int kind) {
        super(0);
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppModule container = this.container;
        switch (this.kind) {
            case 0:
                return new ProductPurchaseHolder();
            case 1:
            // Kinds 1 and 2 build identical loaders. Each call makes a new client, purchase mapper
            // and error mapper, and reads the use case, config and purchase holder from the
            // container.
            case 2:
                return new PurchaseLoader(
                        new PaymentClient((PurchaseUseCase) container.purchaseUseCase.getValue(), new ResponseParser()),
                        (ConfigHolder2) container.configHolder2.getValue(),
                        new SheetPurchaseMapper(),
                        (ProductPurchaseHolder) container.productPurchaseHolder.getValue(),
                        new SheetErrorMapper());
            case 3:
                return new PurchaseEvents();
            case 4:
                return new PaymentState();
            case 5:
                // Each call gets a new StateHolder, so two payment info holders never share state.
                return new PaymentSheetHolder(new StateHolder());
            case 6:
                return new AuthUrlProvider((TokenStore) container.tokenStore.getValue());
            case 7:
                return new PaymentStateHolder((GeneralAnalyticsParametersFactory) container.generalAnalyticsParametersFactory.getValue(), (PaymentSheetModel) container.paymentSheetModel.getValue());
            case 8:
                return new DataSourceHolder((ConfigHolder2) container.configHolder2.getValue());
            case 9:
                return new SheetBannerProvider();
            case 10:
                return new FeatureFlagsProvider();
            case 11:
                return new PaymentSheetFactory();
            case 12:
                return new PaymentUiFactory();
            case 13:
                return new PriceFormatter(new AmountFormatter(), new AmountLabelFormatter());
            case 14:
                return new TariffMapper();
            case 15:
                // Reads a CachedProductRepository from the container, the type kind 16 builds, and
                // wraps the container's PaymentStateHolder in a new PaySheetInteractor.
                return new BonusToggleHandler(new BonusOperationResolver(), (CachedProductRepository) container.cachedProductRepository.getValue(), new PaySheetInteractor((PaymentStateHolder) container.analyticsHolder.getValue()));
            case 16:
                // The product data source uses the same purchase use case from the container as
                // the loaders of kinds 1 and 2.
                return new CachedProductRepository(new PaymentCardStore(), new ProductRemoteDataSource((PurchaseUseCase) container.purchaseUseCase.getValue(), new DiscountParser()), new ProductListMapper());
            default:
                // Any unlisted kind, e.g. 17, fails here with the kind in the message.
                throw new IllegalArgumentException("PurchaseSheetModule kind " + this.kind);
        }
    }
}
