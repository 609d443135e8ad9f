/*
 * Two shared Function1 singletons in one class, told apart by kind, which invoke switches on.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument mappers, picked by kind. TO_BODY (0) maps a session to the body of what the
 * public key request needs: the base URL the session's requests go to.
 */
public final class ResponseMappers extends Lambda implements Function1 {
    public static final ResponseMappers TO_BODY = new ResponseMappers(0);
    /** PAYMENT_RESULT (1) maps the answer to a payment action (a rejection) to Unit: it went through. */
    public static final ResponseMappers PAYMENT_RESULT = new ResponseMappers(1);

    /**
     * Set only through the private constructor, so the two constants are the only instances, with
     * kind 0 or 1.
     */
    public final int kind;

    private ResponseMappers(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException unless value is a WebPaymentConfig; the base URL
                // string is returned unchanged.
                return ((WebPaymentConfig) value).getPaymentBaseUrl();
            case 1:
                // The response's content is never looked at, and only a null response makes this
                // throw, so any non-null answer maps to Unit.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) value, "response");
                return kotlin.Unit.INSTANCE;
            default:
                // Cannot be reached through the two constants; it guards against any kind outside
                // 0 and 1.
                throw new UnsupportedOperationException("ResponseMappers kind " + this.kind);
        }
    }
}
