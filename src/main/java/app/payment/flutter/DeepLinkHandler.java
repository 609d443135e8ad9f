/*
 * Handles the app's payment deep links and is the object registered for the four pay bridge APIs.
 * The static handleIntent reads the shared theme and gets the payment-screen dependencies from the
 * initialized AppModule. It reopens PayActivity when the intent's URI starts with the stored back
 * URL and a card or SBP payment is pending. The plugin's lifecycle callbacks fill and clear the
 * activity and channel fields.
 */
package app.payment.flutter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.di.ComponentHolder;
import app.di.ControllerHolder;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

import messaging.BinaryMessenger;

import app.payment2.AppModule;
import app.payment2.CardRequest;
import app.payment2.PaymentScreenDependencies;
import app.payment2.PaymentType;
import app.payment2.SbpRequest;
import app.payment2.ThemeHolder;

import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;

import pay.bridge.PayApi;
import pay.bridge.PayClientApi;
import pay.bridge.PayCoreApi;
import pay.bridge.PayHostApi;

public final class DeepLinkHandler implements PayApi, PayCoreApi, PayHostApi, PayClientApi {

    /**
     * Holds the theme that PayActivity gets when it is reopened; it starts as LIGHT and is shared
     * by every instance.
     */
    public static final AtomicReference currentTheme;
    public Activity activity;
    public BinaryMessenger channel;

    static {
        currentTheme = new AtomicReference(SdkTheme.LIGHT);
    }

    public static void handleIntent(Intent intent) {
        boolean matchesBackUrl;
        Intrinsics.checkNotNullParameter(intent, "intent");
        SdkTheme theme = (SdkTheme)DeepLinkHandler.currentTheme.get();
        AppModule appModule = AppModule.instance;
        // Fails before any lazy holder is touched when the pay client has not been created yet.
        if(appModule == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        ControllerHolder paymentScreenComponent = (ControllerHolder)((ComponentHolder)appModule.componentHolder.getValue()).lazyThirdHolder.getValue();
        Intrinsics.checkNotNull(theme);
        PaymentScreenDependencies dependencies = paymentScreenComponent.controller;
        PaymentType paymentType = (PaymentType)dependencies.paymentTypeRepository.config.paymentType;
        // With no pending payment type, the intent is ignored.
        if(paymentType != null) {
            Uri uri = intent.getData();
            if(uri == null) {
                matchesBackUrl = false;
            }
            else {
                String backUrl = dependencies.backUrlRepository.getBackUrl().getValue();
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                // This is a case-sensitive prefix test, so a URI that differs from the back URL
                // only in letter case does not match.
                matchesBackUrl = StringsKt.startsWith(uriString, backUrl, false);
            }
            if(matchesBackUrl && (paymentType instanceof SbpRequest || paymentType instanceof CardRequest)) {
                ThemeHolder themeHolder = dependencies.sdkThemeRepository.themeHolder;
                themeHolder.theme.set(theme);
                Context context = dependencies.navigator.context;
                Intent payIntent = new Intent(context, PayActivity.class);
                // The navigator's context is typed as a plain Context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
                // Activity.
                payIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                payIntent.putExtra("PAYMENT_TYPE_TAG", paymentType);
                payIntent.putExtra("SDK_THEME_TAG", theme);
                context.startActivity(payIntent);
            }
        }
    }
}
