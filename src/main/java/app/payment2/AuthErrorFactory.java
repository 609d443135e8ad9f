/*
 * Static-only, since the private constructor blocks instances; it builds a
 * RuStorePaymentCommonException whose text always starts "Sign-in failed: ". AuthInteractor also
 * throws it for its own failure texts.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** The error a web sign-in ends with, from the sign-in page's message (ReferenceHandler case 7). */
public final class AuthErrorFactory {
    private AuthErrorFactory() {
    }

    /** The message's "message" when it is a JSON object that has one, else the message itself. */
    public static final RuStorePaymentException.RuStorePaymentCommonException fromMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String message = text;
        // Only text that starts with a brace after trimming is parsed. For example,
        // {"message":"expired"} gives "Sign-in failed: expired", while brace-led text that fails
        // to parse keeps the whole raw text.
        if (text.trim().startsWith("{")) {
            try {
                String inner = JsonHelper.optStringOrNull(new JSONObject(text), "message");
                if (inner != null) {
                    message = inner;
                }
            } catch (org.json.JSONException notJson) {
                // Kept as it came.
            }
        }
        return new RuStorePaymentException.RuStorePaymentCommonException("Sign-in failed: " + message);
    }
}
