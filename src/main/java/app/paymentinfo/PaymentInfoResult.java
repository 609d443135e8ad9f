/*
 * Holds the store app's answer as raw JSON text together with its authorized flag. parse is the
 * forgiving entry point: it never throws on bad input and falls back to not signed in.
 */
package app.paymentinfo;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store app's answer to requestPaymentInfo: whether its user is signed in (authorized) and the
 * answer as sent ({"authorized": bool, ...}).
 */
public final class PaymentInfoResult {
    public final boolean authorized;
    public final String json;

    public PaymentInfoResult(boolean authorized, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.authorized = authorized;
        this.json = json;
    }

    /** A missing or unreadable answer counts as not signed in. */
    public static final PaymentInfoResult parse(String json) {
        // A null answer is replaced by "{}" before parsing, so the stored json is never null;
        // parse(null) gives authorized false and json "{}".
        String text = json != null ? json : "{}";
        boolean authorized;
        try {
            // A missing key yields false, and text that is not a JSON object, such as "[1]",
            // throws and is caught below. Only an answer like {"authorized":true} gives true.
            authorized = new JSONObject(text).optBoolean("authorized", false);
        } catch (Exception unreadable) {
            authorized = false;
        }
        return new PaymentInfoResult(authorized, text);
    }

    @Override
    public final String toString() {
        return "PaymentInfoResult(authorized=" + this.authorized + ", json=" + this.json + ")";
    }
}
