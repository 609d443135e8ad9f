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

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * Opens each payment screen as a fragment transaction on the host's fragment manager. The
 * fragment's simple class name is used both as its tag and as the transaction's name. Every show
 * method does nothing while host is null.
 */
public final class PaymentNavigator {
    public final Context context;
    public NavigationHost host;

    public PaymentNavigator(Context context) {
        this.context = context;
    }

    /**
     * Returns null until a host is attached; callers treat null as "skip navigation" rather than
     * an error.
     */
    public final e0.N_2 getFragmentManager() {
        e0.v_2 h = host;
        return h != null ? h.f() : null;
    }

    /**
     * selectedCardId is stored as a plain value under "bindingIdKey". showCardBinding instead
     * wraps its value in BindingId under "bindingId", so the two screens read different keys and
     * types.
     */
    public final void showBindingScreen(String selectedCardId) {
        BindingFragment fragment = new BindingFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("bindingIdKey", selectedCardId)
        );
        fragment.N(args);

        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 tx = new e0.a_2(fm);
            setAnimations(this, tx);
            tx.g(fragment, BindingFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            // Throws if this transaction was created in a state that forbids back-stack entries,
            // before the name is stored and the transaction committed.
            if (!tx.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.g = true;
            tx.i = name;
            tx.d(true);
        }
    }

    public final void showCardBinding(String sbpBankSchema, PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        BindingStatusFragment fragment = new BindingStatusFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("bindingId", new BindingId(sbpBankSchema)),
                new Pair("purchaseId", purchaseId)
        );
        fragment.N(args);

        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 tx = new e0.a_2(fm);
            setAnimations(this, tx);
            tx.g(fragment, BindingStatusFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.g = true;
            tx.i = name;
            tx.d(true);
        }
    }

    public final void showPurchaseInfo(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseInfoFragment fragment = new PurchaseInfoFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("purchaseId", purchaseId)
        );
        fragment.N(args);

        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 tx = new e0.a_2(fm);
            setAnimations(this, tx);
            tx.g(fragment, PurchaseInfoFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.g = true;
            tx.i = name;
            tx.d(true);
        }
    }

    public final void showPurchaseError(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseErrorFragment fragment = new PurchaseErrorFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("purchaseId", purchaseId)
        );
        fragment.N(args);

        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 tx = new e0.a_2(fm);
            setAnimations(this, tx);
            tx.g(fragment, PurchaseErrorFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.g = true;
            tx.i = name;
            tx.d(true);
        }
    }

    public final void showPurchaseDetails(PurchaseId purchaseId) {
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        PurchaseDetailsFragment fragment = new PurchaseDetailsFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("purchaseId", purchaseId)
        );
        fragment.N(args);
        replaceScreen(fragment, tx -> {
            e0.a_2 transaction = (e0.a_2) tx;
            setAnimations(this, transaction);
            transaction.g(fragment, PurchaseDetailsFragment.class.getSimpleName());
            return null;
        });
    }

    public final void showAuthPage(Url authUrl) {
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        AuthPageFragment fragment = new AuthPageFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("authUrl", authUrl)
        );
        fragment.N(args);

        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 tx = new e0.a_2(fm);
            setAnimations(this, tx);
            tx.g(fragment, AuthPageFragment.class.getSimpleName());
            String name = fragment.getClass().getSimpleName();
            if (!tx.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            tx.g = true;
            tx.i = name;
            tx.d(true);
        }
    }

    /**
     * paymentUrl must be non-null because getValue() is called on it directly.
     */
    public final void showPaymentUrl(Url paymentUrl) {
        PaymentUrlFragment fragment = new PaymentUrlFragment();
        // Passes the unwrapped string, while showAuthPage passes the Url object itself. The
        // receiving fragment must read the matching type.
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("paymentUrl", paymentUrl.getValue())
        );
        fragment.N(args);
        replaceScreen(fragment, tx -> {
            e0.a_2 transaction = (e0.a_2) tx;
            setAnimations(this, transaction);
            transaction.g(fragment, PaymentUrlFragment.class.getSimpleName());
            return null;
        });
    }

    public final void showPaymentLink(Url paymentUrl) {
        PaymentLinkFragment fragment = new PaymentLinkFragment();
        Bundle args = android.support.v4.media.session.a_2.r(
                new Pair("paymentUrl", paymentUrl.getValue())
        );
        fragment.N(args);
        replaceScreen(fragment, tx -> {
            e0.a_2 transaction = (e0.a_2) tx;
            setAnimations(this, transaction);
            transaction.g(fragment, PaymentLinkFragment.class.getSimpleName());
            return null;
        });
    }

    /**
     * When the stack is empty, the status screen is opened directly. Otherwise the stack is
     * cleared first and a PendingNavigation listener opens it afterwards. Does nothing without a
     * host.
     */
    public final void showPurchaseStatus(PurchaseId purchaseId) {
        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            // Nothing on the back stack and no transaction in progress
            if (fm.d.size() + (fm.h != null ? 1 : 0) == 0) {
                // Opened as the first screen, so no setAnimations call is made here, unlike the
                // other screens.
                PurchaseStatusFragment fragment = new PurchaseStatusFragment();
                Bundle arguments = android.support.v4.media.session.a_2.r(
                        new Pair("purchaseId", purchaseId)
                );
                fragment.N(arguments);
                replaceScreen(fragment, tx -> {
                    ((e0.a_2) tx).g(fragment, PurchaseStatusFragment.class.getSimpleName());
                    return null;
                });
            } else {
                // Held weakly so the pending listener does not keep this navigator alive after its
                // host is gone.
                WeakReference navigatorRef = new WeakReference(this);
                // The last argument selects the listener's follow-up. 0 is used here with a
                // purchase id, 1 in showResult with a payment result.
                PendingNavigation observer = new PendingNavigation(fm, navigatorRef, purchaseId, 0);
                fm.m.add(observer);
                // Pop the whole back stack and let the listener continue navigation
                fm.x(new e0.L_2(fm, -1, 1), false);
            }
        }
    }

    /**
     * With isFound the stack is cleared and the result is shown by the pending listener. Without
     * it, the result screen is pushed on top of the current screens.
     */
    public final void showResult(PaymentResult paymentResult, boolean isFound) {
        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            if (isFound) {
                WeakReference navigatorRef = new WeakReference(this);
                PendingNavigation observer = new PendingNavigation(fm, navigatorRef, paymentResult, 1);
                fm.m.add(observer);
                // Pop the whole back stack and let the listener continue navigation
                fm.x(new e0.L_2(fm, -1, 1), false);
            } else {
                ProductViewHolder fragment = new ProductViewHolder();
                Bundle arguments = android.support.v4.media.session.a_2.r(
                        new Pair("purchaseResult", paymentResult)
                );
                fragment.N(arguments);
                e0.N_2 fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    e0.a_2 transaction = new e0.a_2(fragmentManager);
                    setAnimations(this, transaction);
                    transaction.g(fragment, ProductViewHolder.class.getSimpleName());
                    String name = fragment.getClass().getSimpleName();
                    if (!transaction.h) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.g = true;
                    transaction.i = name;
                    transaction.d(true);
                }
            }
        }
    }

    /**
     * Any failure, such as no app handling the URI or a malformed URL, is caught and passed to
     * c1.a_2.f instead of reaching the caller.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Required because context may not be an Activity. Starting an activity from a
            // non-activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * The action receives the new transaction and must add the fragment and any animations. Naming
     * and committing happen afterwards, so the action must not commit it itself.
     */
    public final void replaceScreen(e0.v_2 fragment, Function1 action) {
        e0.N_2 fm = getFragmentManager();
        if (fm != null) {
            e0.a_2 transaction = new e0.a_2(fm);
            action.invoke(transaction);
            String name = fragment.getClass().getSimpleName();
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = name;
            transaction.d(true);
        }
    }

    public static final void setAnimations(PaymentNavigator navigator, e0.a_2 transaction) {
        // Only the first slot uses slide_in_right. The other three share slide_out_left, so
        // editing that resource changes all three.
        transaction.b = R.anim.slide_in_right;
        transaction.c = R.anim.slide_out_left;
        transaction.d = R.anim.slide_out_left;
        transaction.e = R.anim.slide_out_left;
    }
}
