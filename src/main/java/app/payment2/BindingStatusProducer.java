/*
 * Hands BindingStatusFragment's view model lookup one of two inputs, picked by the kind given at
 * construction. Each invoke reads the fragment's arguments again, so the factory it builds
 * reflects the arguments as they are when it is called.
 */
package app.payment2;

import android.os.Bundle;

import app.payment.BundleCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The producers of BindingStatusFragment's view model, picked by kind: 0 gives the fragment (the
 * view model store's owner), 1 the factory of SbpBindingViewModel for the fragment's "bindingId"
 * and "purchaseId" arguments; a missing argument fails with IllegalArgumentException.
 */
public final class BindingStatusProducer extends Lambda implements Function0 {
    public final BindingStatusFragment fragment;
    public final int kind;

    public BindingStatusProducer(BindingStatusFragment fragment, int kind) {
        // Arity 0 tells Kotlin's Lambda base that this function takes no arguments.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the factory branch, not just 1.
        switch (this.kind) {
            case 0:
                return this.fragment;
            default: {
                Bundle arguments = this.fragment.requireArguments();
                BindingId bindingId = (BindingId) BundleCompat.getSerializable(arguments, "bindingId", BindingId.class);
                PurchaseId purchaseId = BundleCompat.getPurchaseId(arguments);
                // The check runs before any value is used, so a missing id never reaches the
                // factory.
                if (bindingId == null || purchaseId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The factory gets the binding's raw value rather than the BindingId wrapper; the
                // trailing 0 is passed through unchanged.
                return new PurchaseViewModelFactory(bindingId.getValue(), purchaseId, 0);
            }
        }
    }
}
