/*
 * Zero-argument producer tied to a PurchaseSheetFragment. Kind 0 yields the fragment itself. Any
 * other kind builds a ViewModelFactory from the fragment's purchaseId argument.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Bundle;

import ru.rustore.sdk.pay.model.PurchaseId;
import app.payment.BundleCompat;

public final class PurchaseSheetLambda extends Lambda implements Function0 {
    public final int kind;
    public final PurchaseSheetFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default: {
                // Throws IllegalStateException when the fragment has no arguments bundle.
                Bundle extras = this.fragment.requireArguments();
                Object value;
                // On API 33 and later the typed BundleCompat lookup is used. Older versions fetch
                // the serializable and keep it only if it is a PurchaseId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    value = BundleCompat.getPurchaseId(extras);
                } else {
                    Object serializable = extras.getSerializable("purchaseId");
                    value = serializable instanceof PurchaseId ? serializable : null;
                }
                // An absent or mistyped purchaseId raises IllegalArgumentException before any
                // factory is created.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                PurchaseId purchaseId = (PurchaseId) value;
                return new ViewModelFactory(
                        purchaseId,
                        1);
            }
        }
    }

    public PurchaseSheetLambda(PurchaseSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }
}
