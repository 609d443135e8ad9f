/*
 * Builds the sign-in page's AuthSuccessHandler from the app-wide AppModule and disposes of it when
 * the view model is cleared.
 */
package app.payment2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * The web sign-in page's view model (UrlFactory kind 0): its handler, kept across the page's
 * re-creation, and the address the page opens.
 */
public final class AuthPageViewModel extends ViewModel {
    public final Url authUrl;
    public final AuthSuccessHandler handler;

    public AuthPageViewModel(Url authUrl) {
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        AppModule appModule = AppModule.instance;
        // When AppModule.instance is unset this throws RuStorePayClientNotCreated, so the model
        // can only be made once the SDK is set up.
        if (appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("The pay SDK is not initialized");
        }
        this.authUrl = authUrl;
        this.handler = new AuthSuccessHandler(
                new AuthInteractor((WebPaymentConfigStore) appModule.webPaymentConfigStore.getValue()),
                authUrl,
                (AuthParams) appModule.authParams.getValue(),
                (PaymentNavigatorHolder) appModule.navigatorHolder.getValue(),
                (PayActivityNavigator) appModule.payActivityNavigator.getValue());
    }

    @Override
    protected final void onCleared() {
        // Disposes of the handler's subscriptions, so no work for the closed page keeps running.
        this.handler.dispose();
    }
}
