/*
 * Zero-argument producer used by PaymentMethodsFragment's view-model lazy. Kind 0 returns the
 * fragment as the owner. Any other kind reads the purchaseId from the fragment's arguments and
 * returns a PaySheetViewModelFactory for it.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Bundle;

import ru.rustore.sdk.pay.model.PurchaseId;
import app.payment.BundleCompat;

public final class ProductSheetLambda extends Lambda implements Function0 {
    public final PaymentMethodsFragment fragment;
    public final int kind;

    public ProductSheetLambda(PaymentMethodsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default: {
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments.
                Bundle extras = this.fragment.requireArguments();
                Object value;
                // API 33 and later use the typed lookup in BundleCompat. Earlier versions read the
                // raw serializable and drop it unless it is a PurchaseId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    value = BundleCompat.getPurchaseId(extras);
                } else {
                    Object serializable = extras.getSerializable("purchaseId");
                    value = serializable instanceof PurchaseId ? serializable : null;
                }
                // A missing or wrongly typed purchaseId fails with IllegalArgumentException, so no
                // factory is built.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                PurchaseId purchaseId = (PurchaseId) value;
                return new PaySheetViewModelFactory(
                        purchaseId,
                        3);
            }
        }
    }
}
