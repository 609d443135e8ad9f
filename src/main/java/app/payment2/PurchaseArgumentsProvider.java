/*
 * A zero-argument callback bound to a fragment. Kind 0 returns the fragment itself. Any other kind
 * reads the purchase id from the fragment's arguments and builds a ViewModelFactory from it.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import app.payment.BundleCompat;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseArgumentsProvider extends Lambda implements Function0 {
    public final int kind;
    public final ProductViewHolder fragment;

    public PurchaseArgumentsProvider(ProductViewHolder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                // requireArguments throws when the fragment has no arguments bundle.
                Bundle bundle = this.fragment.requireArguments();
                Serializable serializable;
                // On API 33 and above the typed lookup in BundleCompat is used. Older versions
                // fall back to the untyped getSerializable and discard a value that is not a
                // PurchaseId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = BundleCompat.getPurchaseId(bundle);
                } else {
                    Serializable value = bundle.getSerializable("purchaseId");
                    serializable = value instanceof PurchaseId ? value : null;
                }
                // A missing or wrongly typed purchaseId fails here, before any factory is built.
                if (serializable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                PurchaseId purchaseId = (PurchaseId) serializable;
                return new ViewModelFactory(purchaseId, 4);
        }
    }
}
