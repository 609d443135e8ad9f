/*
 * Hosts the pay sheet fragment for the open purchase. onCreate applies the intent's theme,
 * registers the activity weakly with the navigator and shows the sheet once. Back presses go to
 * closeSheet, while finishWith reports one PayResult, dismisses the sheet and finishes. closing
 * and resultSent guard these paths, and onDestroy reports a cancellation when the activity
 * finishes without a result.
 */
package ru.rustore.sdk.pay.internal.presentation.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.payment2.AppModule;
import app.payment2.NavigationHost;
import app.payment2.PayActivityNavigator;
import app.payment2.PayResult;
import app.payment2.PaymentViewModel;
import app.payment2.PurchaseCancelled;
import app.payment2.R;
import app.payment2.RepositoryHolder;
import app.payment2.StartedPurchase;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * The pay SDK's activity. It shows the pay sheet (NavigationHost) over itself with the theme of
 * "SDK_THEME_TAG" and ends when the sheet does, handing the way it ended (a PayResult) to
 * PaymentViewModel.handlePayResult. "PAYMENT_TYPE_TAG" is the payment a deep link resumes.
 */
public final class PayActivity extends AppCompatActivity {
    public static final String HOST_TAG = "NavigationHost";

    public PaymentViewModel viewModel;
    public boolean closing;
    public boolean resultSent;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        SdkTheme theme = themeOf(getIntent());
        // The theme is set before super.onCreate so that it applies to every view the activity
        // then creates.
        setTheme(theme == SdkTheme.DARK ? R.style.PaySdkTheme_Dark : R.style.PaySdkTheme_Light);
        super.onCreate(savedInstanceState);
        AppModule appModule = AppModule.instance;
        StartedPurchase started = appModule != null ? ((RepositoryHolder) appModule.repositoryHolder.getValue()).repository.dataSource.startedPurchase : null;
        // Without an open purchase there is no sheet to show.
        if (started == null) {
            // Setting resultSent makes closeSheet and finishWith do nothing for this instance.
            this.resultSent = true;
            finish();
            return;
        }
        ((PayActivityNavigator) appModule.payActivityNavigator.getValue()).activity = new WeakReference(this);
        this.viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        setContentView(R.layout.sdk_pay_activity_pay);
        // After recreation the fragment manager restores the sheet, so a new one is shown only
        // when none is found.
        if (getSupportFragmentManager().findFragmentByTag(HOST_TAG) == null) {
            showSheet();
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls read the new intent's extras.
        setIntent(intent);
        if (!this.closing && getSupportFragmentManager().findFragmentByTag(HOST_TAG) == null) {
            showSheet();
        }
    }

    public final void showSheet() {
        new NavigationHost().show(getSupportFragmentManager(), HOST_TAG);
    }

    /** The sheet was left: it ends once the backend says whether the purchase was paid. */
    public final void closeSheet() {
        if (this.closing || this.resultSent || this.viewModel == null) {
            return;
        }
        // Set before calling the view model, so further back presses during the wait return at
        // once.
        this.closing = true;
        this.viewModel.closeSheet(new PayActivityResult(this));
    }

    /** Ends the activity with result; only the first result counts. */
    public final void finishWith(PayResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (this.resultSent) {
            return;
        }
        // Both flags are set first, so a later closeSheet, finishWith or onDestroy reports nothing
        // more.
        this.resultSent = true;
        this.closing = true;
        if (this.viewModel != null) {
            this.viewModel.handlePayResult(result);
        }
        Fragment host = getSupportFragmentManager().findFragmentByTag(HOST_TAG);
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the activity's
        // state has been saved.
        if (host instanceof NavigationHost) {
            ((NavigationHost) host).dismissAllowingStateLoss();
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never finishes the activity directly; it only starts
        // closeSheet.
        closeSheet();
    }

    @Override
    protected final void onDestroy() {
        AppModule appModule = AppModule.instance;
        if (appModule != null) {
            PayActivityNavigator navigator = (PayActivityNavigator) appModule.payActivityNavigator.getValue();
            // Cleared only when it still points here, so a newer PayActivity's registration
            // survives.
            if (navigator.activity.get() == this) {
                navigator.activity = new WeakReference(null);
            }
        }
        // Finished by the system or the user before the sheet ended: the purchase is cancelled.
        if (isFinishing() && !this.resultSent && this.viewModel != null) {
            // Reached only when isFinishing is true, which a configuration change does not make,
            // so a recreated activity reports no cancellation.
            this.resultSent = true;
            this.viewModel.handlePayResult(new PurchaseCancelled(null, null));
        }
        super.onDestroy();
    }

    public static final SdkTheme themeOf(Intent intent) {
        Serializable value;
        if (intent == null) {
            return SdkTheme.LIGHT;
        }
        // API 33 and later use the typed getSerializableExtra; older versions only have the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value = intent.getSerializableExtra("SDK_THEME_TAG", SdkTheme.class);
        } else {
            value = intent.getSerializableExtra("SDK_THEME_TAG");
        }
        // A missing extra, or one of another type, falls back to LIGHT, just like a null intent.
        return value instanceof SdkTheme ? (SdkTheme) value : SdkTheme.LIGHT;
    }
}
