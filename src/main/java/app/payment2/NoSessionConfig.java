/*
 * Null object for WebPaymentConfig: both flags read false and both strings null. Code reading it
 * must handle a null payment base URL and a null pay token.
 */
package app.payment2;

/** No session yet: what the token store gives back when it held none. */
public final class NoSessionConfig implements WebPaymentConfig {
    public static final NoSessionConfig INSTANCE = new NoSessionConfig();

    @Override
    public final boolean isWhiteLabelEnabled() {
        return false;
    }

    @Override
    public final String getPaymentBaseUrl() {
        // Null, not an empty string, so callers must test for null before building a URL.
        return null;
    }

    @Override
    public final boolean isSandboxEnabled() {
        return false;
    }

    @Override
    public final String getPayToken() {
        // Also null, so a request cannot send a token taken from this state.
        return null;
    }

    @Override
    public final String toString() {
        return "NoSession";
    }
}
