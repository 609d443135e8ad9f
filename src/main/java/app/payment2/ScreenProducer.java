/*
 * Serves as the lazy producer behind a fragment's view model; the store-owner producer and the
 * factory producer are both this class with different kinds. Arguments are read only when invoke
 * runs, and requireArguments throws IllegalStateException for a fragment without them.
 */
package app.payment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.payment.BundleCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The view model producers of the purchase screens, picked by kind: -1 gives the fragment (the
 * view model store's owner), 0 to 5 the ViewModelFactory of that kind and 6 the SBP bank picker's
 * factory, each for the purchase of the fragment's "purchaseId" argument (the result screen's
 * "purchaseResult" names it instead). A missing purchase fails with IllegalArgumentException.
 */
public final class ScreenProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ScreenProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any negative kind returns before arguments are read, so it also works for fragments
        // opened without arguments.
        if (this.kind < 0) {
            return this.fragment;
        }
        Bundle arguments = this.fragment.requireArguments();
        PurchaseId purchaseId = BundleCompat.getPurchaseId(arguments);
        if (purchaseId == null) {
            // A fallback for the result screen, whose arguments hold a PaymentResult rather than a
            // bare id; purchaseIdOf may still give null.
            PaymentResult result = (PaymentResult) BundleCompat.getSerializable(arguments, "purchaseResult", PaymentResult.class);
            purchaseId = PurchaseResultViewModel.purchaseIdOf(result);
        }
        if (purchaseId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (this.kind == 6) {
            return new BankSelectorFactory(purchaseId);
        }
        // Every non-negative kind other than 6 goes to ViewModelFactory, which receives the kind
        // unchanged.
        return new ViewModelFactory(purchaseId, this.kind);
    }
}
