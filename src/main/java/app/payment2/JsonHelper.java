/*
 * Gathers static helpers used across the pay screens: JSON and analytics map access, a hash fold
 * for booleans, view inflation and theme colour lookup. It also covers snackbars, clickable link
 * text, image placeholders, and the formatting of subscription prices, periods and tariff titles.
 * No state is kept apart from the ordinals table, and each helper works only on its arguments and
 * the given Context or Resources. formatTariffTitle builds on formatPeriod, and both read plural
 * and string resources.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/** Static helpers the pay SDK's files share (JSON reads, boolean hash folding, views). */
public final class JsonHelper {
    /** The codes of a two-constant enum passed as ints (the ordinal plus one); ProductTypeMapping copies them. */
    public static final int[] ordinals = {1, 2};

    /** The string under key, or null when the key is absent or holds JSON null. */
    public static final String optStringOrNull(JSONObject json, String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // isNull is checked as well as has, because optString on a JSON null value yields text
        // rather than null.
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        // A non-string value comes back as its text form; for example, 5 gives "5".
        return json.optString(key);
    }

    /**
     * The payment parameters of an analytics event: the product type label under the payment type
     * key the events share ("rustore_payment", left out when the label is null), and the invoice id
     * when there is one.
     */
    public static final void putPaymentParams(java.util.Map params, String paymentType, ru.rustore.sdk.pay.model.InvoiceId invoiceId) {
        Intrinsics.checkNotNullParameter(params, "<this>");
        // Each parameter is put only when non-null, so a missing type or invoice leaves any
        // existing entry under that key in place.
        if (paymentType != null) {
            params.put("rustore_payment", paymentType);
        }
        if (invoiceId != null) {
            // The invoice's value, not the InvoiceId object, is stored under invoiceId.
            params.put("invoiceId", invoiceId.getValue());
        }
    }

    /** Folds a boolean into a running data-class hash: (hash + Boolean.hashCode(value)) * 31. */
    public static final int mixBoolean(int hash, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false; for example, hash 7 with true
        // gives (1231 + 7) * 31 = 38378.
        return (Boolean.hashCode(value) + hash) * 31;
    }

    /** Inflates layout into a view for parent, not attached to it. */
    public static final android.view.View inflate(android.view.ViewGroup parent, int layout) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        // Passing false for attachToRoot lets parent's layout params shape the root while leaving
        // the adding to the caller, as a RecyclerView holder needs.
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * The error of a screen opened without an active purchase. mask bit 1 takes the default message;
     * the logger is the one the caller logs the error with.
     */
    public static final ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase(String message, int mask, PaymentLogger logger) {
        // The exception gets message and mask, with null for its other two arguments.
        return new ru.rustore.sdk.pay.model.RuStorePaymentException.RuStorePayInvalidActivePurchase(message, null, mask, null);
    }

    /** The price text of a subscription tariff; any other label gives an empty text. */
    public static final String formatPrice(PriceLabel priceLabel, android.content.res.Resources resources) {
        Intrinsics.checkNotNullParameter(priceLabel, "priceLabel");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Reads Tariff.price as it is, with no formatting.
        return priceLabel instanceof Tariff ? ((Tariff) priceLabel).price : "";
    }

    /**
     * Shows an image for url in view. The pay SDK bundles no image loader, so the view shows the
     * placeholder (when one is given) for every url; mask is the default-argument mask of the call.
     */
    public static final void loadImage(android.widget.ImageView view, String url, Integer placeholder, int mask) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // With a null placeholder, the view's current image is left unchanged.
        if (placeholder != null) {
            view.setImageResource(placeholder.intValue());
        }
    }

    /**
     * The same with rounded corners of cornerRadius (the product icons of the purchase screens);
     * without an image loader the view shows the placeholder.
     */
    public static final void loadImage(android.widget.ImageView view, String url, int placeholder, float cornerRadius) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setImageResource(placeholder);
    }

    /** The colour a theme attribute holds; 0 when the theme has none. */
    public static final int resolveColor(android.content.Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "context");
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveAttribute with resolveRefs true follows references; a false return means the
        // theme lacks the attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A non-zero resourceId means the attribute names a colour resource, looked up with
        // getColor; a literal colour has no resource id, and its value is held in data.
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** The colour resource a theme attribute points to, or fallback when it points to none. */
    public static final int resolveColorRes(android.content.Context context, int attr, int fallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        android.util.TypedValue value = new android.util.TypedValue();
        // A literal colour, with resourceId 0, also falls back to fallback, since this method
        // returns a resource id.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallback;
    }

    /** Shows text briefly at the bottom of anchor's window. */
    public static final void showSnackbar(android.view.View anchor, String text) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            // Snackbar.make throws when anchor has no suitable parent; that, and any other
            // RuntimeException, falls back to a Toast.
            com.google.android.material.snackbar.Snackbar.make(anchor, text, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
        } catch (RuntimeException noParent) {
            android.widget.Toast.makeText(anchor.getContext(), text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Sets text on view with link (a part of text) clickable: a click runs action. */
    public static final void setLinkText(android.widget.TextView view, String text, String link, final kotlin.jvm.functions.Function0 action) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        // indexOf finds the first occurrence only. When link is absent, the whole text is set
        // without a span, but the link movement method is still installed.
        int start = text.indexOf(link);
        if (start >= 0) {
            spannable.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    action.invoke();
                }
            }, start, start + link.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpan would not receive clicks.
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** A length of time as the tariffs show it: "1 month", "3 months". */
    public static final String formatPeriod(SubscriptionPeriod period, android.content.res.Resources resources) {
        // A null period gives an empty string rather than a plural lookup.
        if (period == null) {
            return "";
        }
        int count = period.getCount();
        // count is passed twice, once to pick the plural form and once as the format argument, so
        // 3 picks the plural form for 3 and writes the number 3 into it.
        return resources.getQuantityString(R.plurals.sdk_pay_months, count, count);
    }

    /** A subscription tariff's title: free for its period, a start price or the standard price. */
    public static final String formatTariffTitle(Tariff tariff, android.content.res.Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The branches are tried in this order; a null tariff, or one of none of the three
        // classes, gives an empty string.
        if (tariff instanceof OneTimeTariff) {
            // The one-time title takes only the period, while the start and standard titles take
            // the price first and then the period.
            return resources.getString(R.string.sdk_pay_tariff_one_time_title, formatPeriod(tariff.interval, resources));
        }
        if (tariff instanceof StartTariff) {
            return resources.getString(R.string.sdk_pay_tariff_start_price, tariff.price, formatPeriod(tariff.interval, resources));
        }
        if (tariff instanceof StandardTariff) {
            return resources.getString(R.string.sdk_pay_tariff_standard_price, tariff.price, formatPeriod(tariff.interval, resources));
        }
        return "";
    }
}
