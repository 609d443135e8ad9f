/*
 * Turns a sign-in page's reply into a new session. signIn parses the token and optional user
 * details, then reads the current config from configStore. It copies that config's base URL and
 * flags into a WebPaymentConfigImpl that also carries the token, a PurchaseOffer with the user's
 * name and image, and the page address. signIn only returns this config; nothing here writes it
 * back to configStore.
 */
package app.payment2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;

/**
 * The web sign-in's session (AuthSuccessHandler, ReferenceHandler case 6): the sign-in page hands
 * over the user's token, and the session becomes a WebPaymentConfigImpl with it, on the current
 * session's base URL and flags, and the page's address. configStore keeps it.
 */
public final class AuthInteractor {
    public final WebPaymentConfigStore configStore;

    public AuthInteractor(WebPaymentConfigStore configStore) {
        Intrinsics.checkNotNullParameter(configStore, "configStore");
        this.configStore = configStore;
    }

    /**
     * The session for the page's message: either the token itself or a JSON object with "token"
     * and the optional "name" and "imageUrl" of the signed-in user. A blank token fails.
     */
    public final WebPaymentConfig signIn(String message, Url authUrl) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        // Trimming comes first, so a JSON reply with leading spaces is still recognised, and a
        // plain token loses its surrounding whitespace.
        String token = message.trim();
        String name = "";
        Url imageUrl = null;
        if (token.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(token);
                // optString falls back to an empty string, so a JSON reply without "token", such
                // as {"name":"A"}, reaches the empty check below and throws.
                token = json.optString("token", "");
                name = json.optString("name", "");
                String image = JsonHelper.optStringOrNull(json, "imageUrl");
                imageUrl = image != null ? new Url(image) : null;
            } catch (org.json.JSONException notJson) {
                // Not JSON after all: the whole message is the token.
            }
        }
        if (token.isEmpty()) {
            throw AuthErrorFactory.fromMessage("The sign-in page sent no token");
        }
        // The stored value must already be a WebPaymentConfig; anything else, null included,
        // counts as no session, and this is checked only after the token has passed.
        Object current = this.configStore.currentConfig.reference.get();
        WebPaymentConfig session = current instanceof WebPaymentConfig ? (WebPaymentConfig) current : null;
        if (session == null) {
            throw AuthErrorFactory.fromMessage("There is no session to sign in to");
        }
        return new WebPaymentConfigImpl(session.getPaymentBaseUrl(), token, session.isSandboxEnabled(), session.isWhiteLabelEnabled(), new PurchaseOffer(name, imageUrl), authUrl);
    }
}
