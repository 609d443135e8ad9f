/*
 * Value holding one auth URL; two states are equal when their URLs are equal.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.Url;

public final class WebAuthState {

    public final Url authUrl;

    public WebAuthState(Url authUrl) {
        this.authUrl = authUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebAuthState)) {
            return false;
        }
        // areEqual tolerates a null URL on either side.
        if (!Intrinsics.areEqual(this.authUrl, ((WebAuthState) obj).authUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls authUrl.hashCode(), so hashing requires a non-null URL.
        return this.authUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebAuthState(authUrl=");
        sb.append(this.authUrl);
        sb.append(')');
        return sb.toString();
    }
}
