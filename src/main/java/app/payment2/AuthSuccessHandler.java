/*
 * Connects the sign-in page's JavaScript messages to the sign-in flow and keeps the page's state.
 * Each bridge wraps a ReferenceHandler that is bound to this handler and a method name, so a page
 * message reaches onAuthSuccess or onAuthError. handleError runs on the main thread: it records
 * the error in holder and ends the pay activity with a PurchaseFailure. dispose, which the view
 * model calls when it is cleared, disposes of everything in subscriptions together.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.Iterator;

import core.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;
import state.TaskRegistrar;

/**
 * The web sign-in page's handler (AuthPageFragment). The page posts the user's token to
 * successBridge (ReferenceHandler case 6: the signed-in session is made on io and stored, then
 * PaymentStepHandler case 16 sends "payAuthSuccess" and opens the pay sheet again) or its error to
 * errorBridge (case 7). handleError ends the sheet with the error. holder keeps the page's state:
 * the WebAuthState of authUrl, then the error it ended with.
 */
public final class AuthSuccessHandler {
    public final AuthInteractor authInteractor;
    public final Url authUrl;
    public final AuthParams params;
    public final PaymentNavigatorHolder navigatorHolder;
    public final PayActivityNavigator payActivityNavigator;
    public final TaskRegistrar holder;
    /**
     * This is a raw list. dispose casts every element to Disposable, so only Disposable objects
     * may go in.
     */
    public final ArrayList subscriptions = new ArrayList();

    public AuthSuccessHandler(AuthInteractor authInteractor, Url authUrl, AuthParams params, PaymentNavigatorHolder navigatorHolder, PayActivityNavigator payActivityNavigator) {
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(navigatorHolder, "navigatorHolder");
        Intrinsics.checkNotNullParameter(payActivityNavigator, "payActivityNavigator");
        this.authInteractor = authInteractor;
        this.authUrl = authUrl;
        this.params = params;
        this.navigatorHolder = navigatorHolder;
        this.payActivityNavigator = payActivityNavigator;
        // holder starts at WebAuthState(authUrl), so the page has a state before any message
        // arrives.
        this.holder = new TaskRegistrar(new WebAuthState(authUrl));
    }

    /** The page's success messages (the user's token) go to ReferenceHandler case 6. */
    public final JsBridge successBridge() {
        // Each call makes a new bridge; the fragment calls this once per view, so each WebView
        // gets its own.
        return new JsBridge(new ReferenceHandler(1, this, AuthSuccessHandler.class, "onAuthSuccess", "onAuthSuccess(Ljava/lang/String;)V", 0, 0, 6));
    }

    /** The page's error messages go to ReferenceHandler case 7. */
    public final JsBridge errorBridge() {
        return new JsBridge(new ReferenceHandler(1, this, AuthSuccessHandler.class, "onAuthError", "onAuthError(Ljava/lang/String;)V", 0, 0, 7));
    }

    /** The sign-in failed: the sheet ends with the error (on the main thread). */
    public final void handleError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Both steps are posted to the main thread together, so they run in this order there
        // whatever thread reported the error.
        WebPages.runOnMain(() -> {
            // holder's state becomes the error before the activity is finished.
            this.holder.update(error);
            this.payActivityNavigator.finish(new PurchaseFailure(error));
        });
    }

    public final void dispose() {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        // Clearing after disposing leaves the list empty, so a second dispose call does nothing.
        this.subscriptions.clear();
    }
}
