/*
 * Maps a failed HTTP response to an exception, taking code, message and url from a JSON body when
 * it has them and falling back to the status code.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * Turns an error answer of the backend into the pay SDK's exception. The error body is
 * {"code": ..., "message": ..., "url": ...}; AUTH_REQUIRED and SECURITY_CHECK_REQUIRED carry the
 * url to open, every other code becomes a RuStorePaymentNetworkException with that code.
 */
public final class ExceptionMapper {
    public static final Throwable toException(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The defaults come from the status. For example, status 500 with a body that is not JSON
        // gives code "500" and message "Request failed with status 500".
        String code = String.valueOf(response.code);
        String message = "Request failed with status " + response.code;
        String url = null;
        try {
            JSONObject error = new JSONObject(response.body);
            // optString keeps the default when the key is absent, so a body with only a message
            // keeps the status as its code.
            code = error.optString("code", code);
            message = error.optString("message", message);
            url = JsonHelper.optStringOrNull(error, "url");
        } catch (Throwable notJson) {
            // A body that is not JSON keeps the status as the code.
        }
        // Both conditions must hold: an AUTH_REQUIRED body without a url falls through to the
        // network exception.
        if (url != null && code.equals("AUTH_REQUIRED")) {
            return new AuthRequiredException(new Url(url), message);
        }
        if (url != null && code.equals("SECURITY_CHECK_REQUIRED")) {
            return new SecurityCheckRequiredException(new Url(url), message);
        }
        return new RuStorePaymentException.RuStorePaymentNetworkException(message, code);
    }
}
