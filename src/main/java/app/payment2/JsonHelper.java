package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/** Static helpers the pay SDK's files share (JSON reads, hash folding). */
public final class JsonHelper {
    /** The string under key, or null when the key is absent or holds JSON null. */
    public static final String optStringOrNull(JSONObject json, String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /** The same as optStringOrNull, under the name StateDispatcher reads it by. */
    public static final String getNullableString(JSONObject json, String key) {
        return optStringOrNull(json, key);
    }

    /** Folds a boolean into a running data-class hash: (hash + Boolean.hashCode(value)) * 31. */
    public static final int mixBoolean(int hash, boolean value) {
        return (Boolean.hashCode(value) + hash) * 31;
    }

    /** Inflates layout into a view for parent, not attached to it. */
    public static final android.view.View inflate(android.view.ViewGroup parent, int layout) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * The error of a screen opened without an active purchase. mask bit 1 takes the default message;
     * the logger is the one the caller logs the error with.
     */
    public static final ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase(String message, int mask, PaymentLogger logger) {
        return new ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePayInvalidActivePurchase(message, null, mask, null);
    }

    /** The price text of a subscription tariff; any other label gives an empty text. */
    public static final String formatPrice(PriceLabel priceLabel, android.content.res.Resources resources) {
        Intrinsics.checkNotNullParameter(priceLabel, "priceLabel");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return priceLabel instanceof Tariff ? ((Tariff) priceLabel).price : "";
    }

    /**
     * Shows an image for url in view. The pay SDK bundles no image loader, so the view shows the
     * placeholder (when one is given) for every url; mask is the default-argument mask of the call.
     */
    public static final void loadImage(android.widget.ImageView view, String url, Integer placeholder, int mask) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (placeholder != null) {
            view.setImageResource(placeholder.intValue());
        }
    }
}
