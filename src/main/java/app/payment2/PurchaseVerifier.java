/*
 * verify chains steps on an asynchronous operation. It fetches the key entries for keyId, parses
 * them with KeyParser, picks the signing key through StateDispatcher kind 0, and checks the body's
 * signature with SignatureCheck. Each step throws a RuStorePaymentCommonException when it fails,
 * which ends the operation with that error. So the response is passed on only after its signature
 * has been checked against the chosen key.
 */
package app.payment2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Signature;

import app.operators.SingleOperators;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import single.Operation;

/**
 * Checks a backend answer against the key that signed it: the body's SHA256withRSA signature
 * (base64, header x-signature) under the public key named by x-signature-key-id. Built by
 * DependencyFactory case 21.
 */
public final class PurchaseVerifier {
    /**
     * The header names that are read from the response; the value of the signature header is
     * decoded as base64.
     */
    public static final String SIGNATURE_HEADER = "x-signature";
    public static final String KEY_ID_HEADER = "x-signature-key-id";

    public final PaymentRepositoryHolder paymentRepositoryHolder;
    public final PublicKeyParser publicKeyParser;

    public PurchaseVerifier(PaymentRepositoryHolder paymentRepositoryHolder, PublicKeyParser publicKeyParser) {
        this.paymentRepositoryHolder = paymentRepositoryHolder;
        this.publicKeyParser = publicKeyParser;
    }

    /** Emits response once its signature checks out under key keyId; fails otherwise. */
    public final Operation verify(Response response, String keyId) {
        // The list that getKeys returns is turned into SignatureKey objects before the key for
        // keyId is picked.
        Operation keys = SingleOperators.map(this.paymentRepositoryHolder.repository.getKeys(keyId), new KeyParser());
        // StateDispatcher kind 0 is given keyId and SignatureCheck is given the response, so the
        // check runs with the key that the step before it chose.
        return SingleOperators.map(SingleOperators.map(keys, new StateDispatcher(0, keyId)), new SignatureCheck(response));
    }

    /** Parses cached key entries (PEM) into signature keys; an unparseable key fails the check. */
    public static final class KeyParser extends Lambda implements Function1 {
        public KeyParser() {
            super(1);
        }

        @Override
        public final Object invoke(Object entries) {
            java.util.ArrayList keys = new java.util.ArrayList();
            // An empty entry list gives an empty key list. A single unparseable entry fails the
            // whole list instead of being skipped.
            for (Object item : (java.util.List) entries) {
                PublicKeyEntry entry = (PublicKeyEntry) item;
                try {
                    keys.add(new SignatureKey(entry.id, PublicKeyParser.parsePublicKey(new PublicKeyData(entry.value))));
                } catch (Exception error) {
                    // The id of the failing key goes into the message, and the parse error is kept
                    // as the cause.
                    throw new RuStorePaymentException.RuStorePaymentCommonException("Invalid signature. Bad public key " + entry.id, error);
                }
            }
            return keys;
        }
    }

    /** Given the signing key, gives the response back when the signature matches its body. */
    public static final class SignatureCheck extends Lambda implements Function1 {
        public final Response response;

        public SignatureCheck(Response response) {
            super(1);
            this.response = response;
        }

        @Override
        public final Object invoke(Object key) {
            boolean valid;
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initVerify(((SignatureKey) key).publicKey);
                // The body is verified as its UTF-8 bytes, so the string must be exactly the text
                // that was signed; any change to a character fails the check.
                signature.update(this.response.body.getBytes(StandardCharsets.UTF_8));
                valid = signature.verify(Base64.decode(this.response.header(SIGNATURE_HEADER), Base64.NO_WRAP));
            } catch (Throwable error) {
                throw new RuStorePaymentException.RuStorePaymentCommonException("Invalid signature. " + error.getMessage(), error);
            }
            // A signature that decodes but does not match the body is a separate failure with its
            // own message.
            if (!valid) {
                throw new RuStorePaymentException.RuStorePaymentCommonException("Invalid signature. The response does not match its signature");
            }
            return this.response;
        }
    }
}
