/*
 * Drives the payment flow's screens by swapping fragments in the child FragmentManager of host.
 * Each show or open method puts its inputs into an arguments Bundle under fixed keys and replaces
 * the content of the same container id with the new fragment. It then pushes that change on the
 * back stack under the fragment's simple class name, either inline or through replaceScreen. While
 * host is null, getFragmentManager returns null and all fragment navigation is skipped without
 * error. showPurchaseStatus and showResult may instead clear the back stack and leave the next
 * step to a PendingNavigation listener. openUrl starts an external activity instead.
 */
package app.payment2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

public final class PaymentNavigator {
    /**
     * Only openUrl uses this, to start the viewer activity.
     */
    public final Context context;
    /**
     * The fragment whose child manager hosts the payment screens. It is assigned from outside and
     * may be null, in which case navigation is skipped.
     */
    public NavigationHost host;

    public PaymentNavigator(Context context) {
        this.context = context;
    }

    public final FragmentManager getFragmentManager() {
        Fragment host = this.host;
        // Uses the host's child manager, so every payment screen stays nested inside the host
        // fragment.
        return host != null ? host.getChildFragmentManager() : null;
    }

    /**
     * Shows CardBindingFragment with the card id under "bindingIdKey". The id is not null-checked,
     * so a null id is passed through as is.
     */
    public final void showBindingScreen(String selectedCardId) {
        CardBindingFragment fragment = new CardBindingFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("bindingIdKey", selectedCardId)
        );
        fragment.setArguments(args);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction tx = fm.beginTransaction();
            setAnimations(this, tx);
            tx.replace(2131296666, fragment, CardBindingFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            // Throws if the transaction was marked as disallowing the back stack. Pushing onto the
            // back stack is what lets Back return to the previous payment screen.
            if (!tx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.addToBackStack(name);
            // commitAllowingStateLoss lets navigation run even after the host has saved its state,
            // where commit would throw. The cost is that this change can be lost if that saved
            // state is later restored.
            tx.commitAllowingStateLoss();
        }
    }

    /**
     * Wraps sbpBankSchema in a BindingId and passes it, with the purchase id, to
     * BindingStatusFragment. purchaseId must be non-null; sbpBankSchema is not checked.
     */
    public final void showCardBinding(String sbpBankSchema, PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        BindingStatusFragment fragment = new BindingStatusFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("bindingId", new BindingId(sbpBankSchema)),
                new Pair("purchaseId", purchaseId)
        );
        fragment.setArguments(args);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction tx = fm.beginTransaction();
            setAnimations(this, tx);
            tx.replace(2131296666, fragment, BindingStatusFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.addToBackStack(name);
            tx.commitAllowingStateLoss();
        }
    }

    /**
     * Pushes PurchaseInfoFragment for the purchase, animated and added to the back stack like the
     * other screens.
     */
    public final void showPurchaseInfo(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseInfoFragment fragment = new PurchaseInfoFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("purchaseId", purchaseId)
        );
        fragment.setArguments(args);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction tx = fm.beginTransaction();
            setAnimations(this, tx);
            tx.replace(2131296666, fragment, PurchaseInfoFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.addToBackStack(name);
            tx.commitAllowingStateLoss();
        }
    }

    /**
     * Follows the same commit sequence as showPurchaseInfo, but with PurchaseErrorFragment.
     */
    public final void showPurchaseError(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseErrorFragment fragment = new PurchaseErrorFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("purchaseId", purchaseId)
        );
        fragment.setArguments(args);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction tx = fm.beginTransaction();
            setAnimations(this, tx);
            tx.replace(2131296666, fragment, PurchaseErrorFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.addToBackStack(name);
            tx.commitAllowingStateLoss();
        }
    }

    /**
     * The lambda only sets the animations and the replace. replaceScreen then adds the back-stack
     * entry and commits.
     */
    public final void showPurchaseDetails(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseDetailsFragment fragment = new PurchaseDetailsFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("purchaseId", purchaseId)
        );
        fragment.setArguments(args);
        replaceScreen(fragment, tx -> {
            FragmentTransaction transaction = (FragmentTransaction) tx;
            setAnimations(this, transaction);
            transaction.replace(2131296666, fragment, PurchaseDetailsFragment.class.getSimpleName());
            return null;
        });
    }

    /** The SBP bank picker for the purchase (PaySheetViewHolder2). */
    public final void openSbp(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PaySheetViewHolder2 fragment = new PaySheetViewHolder2();
        fragment.setArguments(BundleKt.bundleOf(new Pair("purchaseId", purchaseId)));
        replaceScreen(fragment, tx -> {
            FragmentTransaction transaction = (FragmentTransaction) tx;
            setAnimations(this, transaction);
            transaction.replace(2131296666, fragment, PaySheetViewHolder2.class.getSimpleName());
            return null;
        });
    }

    /**
     * Passes the Url object itself under "authUrl". showPaymentUrl and showPaymentLink pass its
     * unwrapped value instead.
     */
    public final void showAuthPage(Url authUrl) {
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        AuthPageFragment fragment = new AuthPageFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("authUrl", authUrl)
        );
        fragment.setArguments(args);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction tx = fm.beginTransaction();
            setAnimations(this, tx);
            tx.replace(2131296666, fragment, AuthPageFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.addToBackStack(name);
            tx.commitAllowingStateLoss();
        }
    }

    /**
     * Stores paymentUrl.getValue() rather than the Url. paymentUrl must be non-null, because
     * getValue is called on it before any other step.
     */
    public final void showPaymentUrl(Url paymentUrl) {
        PaymentUrlFragment fragment = new PaymentUrlFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("paymentUrl", paymentUrl.getValue())
        );
        fragment.setArguments(args);
        replaceScreen(fragment, tx -> {
            FragmentTransaction transaction = (FragmentTransaction) tx;
            setAnimations(this, transaction);
            transaction.replace(2131296666, fragment, PaymentUrlFragment.class.getSimpleName());
            return null;
        });
    }

    /**
     * Works like showPaymentUrl but opens PaymentLinkFragment, using the same "paymentUrl" key.
     */
    public final void showPaymentLink(Url paymentUrl) {
        PaymentLinkFragment fragment = new PaymentLinkFragment();
        Bundle args = BundleKt.bundleOf(
                new Pair("paymentUrl", paymentUrl.getValue())
        );
        fragment.setArguments(args);
        replaceScreen(fragment, tx -> {
            FragmentTransaction transaction = (FragmentTransaction) tx;
            setAnimations(this, transaction);
            transaction.replace(2131296666, fragment, PaymentLinkFragment.class.getSimpleName());
            return null;
        });
    }

    /**
     * Makes the purchase status screen the only screen. With an empty back stack it is pushed
     * directly. Otherwise the stack is cleared first and a PendingNavigation listener carries out
     * the next step.
     */
    public final void showPurchaseStatus(PurchaseId purchaseId) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Nothing on the back stack and no transaction in progress
            if (fm.getBackStackEntryCount() == 0) {
                PurchaseStatusFragment fragment = new PurchaseStatusFragment();
                Bundle arguments = BundleKt.bundleOf(
                        new Pair("purchaseId", purchaseId)
                );
                fragment.setArguments(arguments);
                // This path sets no custom animations, so the status screen appears without the
                // slide transition the other screens use.
                replaceScreen(fragment, tx -> {
                    ((FragmentTransaction) tx).replace(2131296666, fragment, PurchaseStatusFragment.class.getSimpleName());
                    return null;
                });
            } else {
                // The weak reference keeps the listener, which the FragmentManager holds, from
                // holding the navigator strongly.
                WeakReference navigatorRef = new WeakReference(this);
                PendingNavigation observer = new PendingNavigation(fm, navigatorRef, purchaseId, 0);
                // The listener is registered before popBackStack so that the back-stack change
                // caused by the pop is observed.
                fm.addOnBackStackChangedListener(observer);
                // Pop the whole back stack and let the listener continue navigation
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * When isFound is true, this clears the back stack and defers to PendingNavigation with the
     * result, passing 1 where showPurchaseStatus passes 0. Otherwise it pushes ProductViewHolder
     * on top of the current stack, with the result under "purchaseResult".
     */
    public final void showResult(PaymentResult paymentResult, boolean isFound) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            if (isFound) {
                WeakReference navigatorRef = new WeakReference(this);
                PendingNavigation observer = new PendingNavigation(fm, navigatorRef, paymentResult, 1);
                fm.addOnBackStackChangedListener(observer);
                // Pop the whole back stack and let the listener continue navigation
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                ProductViewHolder fragment = new ProductViewHolder();
                Bundle arguments = BundleKt.bundleOf(
                        new Pair("purchaseResult", paymentResult)
                );
                fragment.setArguments(arguments);
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    setAnimations(this, transaction);
                    transaction.replace(2131296666, fragment, ProductViewHolder.class.getSimpleName());
                    String name = fragment.getClass().getSimpleName();
                    if (!transaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.addToBackStack(name);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Any failure, such as no app handling the URI or a malformed URL, is caught and passed to
     * ResultKt.createFailure instead of reaching the caller.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
            // starting an activity from a non-Activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * Shared commit path: it opens a transaction, lets action configure it, then adds it to the
     * back stack and commits allowing state loss. fragment is used only for the back-stack name,
     * so passing the fragment that action adds keeps the entry named after the screen shown.
     * Nothing happens while there is no host.
     */
    public final void replaceScreen(Fragment fragment, Function1 action) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            action.invoke(transaction);
            String name = fragment.getClass().getSimpleName();
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(name);
            transaction.commitAllowingStateLoss();
        }
    }

    public static final void setAnimations(PaymentNavigator navigator, FragmentTransaction transaction) {
        // The arguments are enter, exit, popEnter and popExit. A new screen slides in from the
        // right while the old one slides out to the left, and Back uses slide_out_left for both of
        // its animations.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_out_left, R.anim.slide_out_left);
    }
}
