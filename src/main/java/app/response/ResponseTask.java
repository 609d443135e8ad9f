/*
 * A deferred check on a server Response that needs both signing headers and yields the key id.
 */
package app.response;

import app.payment2.PurchaseErrorHandler;
import app.payment2.PurchaseVerifier;
import app.payment2.Response;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Kind 7: the id of the key that signed the response; a response without a signature fails. */
public final class ResponseTask extends Lambda implements Function0 {
    public final PurchaseErrorHandler owner;
    public final int kind;
    public final Response response;

    public ResponseTask(PurchaseErrorHandler owner, int kind, Response response) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        String keyId = this.response.header(PurchaseVerifier.KEY_ID_HEADER);
        // A response missing either the key id or the signature header throws. The signature's
        // value is not read here; only the key id is returned.
        if (keyId == null || this.response.header(PurchaseVerifier.SIGNATURE_HEADER) == null) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Invalid signature. The response is not signed");
        }
        return keyId;
    }
}
