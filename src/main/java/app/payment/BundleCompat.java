/*
 * Picks a Bundle getter by the running API level, so code on any supported level reads
 * Serializable arguments through one call.
 */
package app.payment;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Reads a Serializable fragment argument: the typed getter from API 33, the untyped one before,
 * where a value of another class counts as missing.
 */
public final class BundleCompat {
    private BundleCompat() {
    }

    public static Serializable getSerializable(Bundle bundle, String key, Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, clazz);
        }
        Serializable value = bundle.getSerializable(key);
        // isInstance is also false for null, so a missing key and a value of another class both
        // give null.
        return clazz.isInstance(value) ? value : null;
    }

    public static PurchaseId getPurchaseId(Bundle bundle) {
        // Reads the entry under key "purchaseId"; null when it is absent or not a PurchaseId.
        return (PurchaseId) getSerializable(bundle, "purchaseId", PurchaseId.class);
    }
}
