/*
 * Immutable pair of id and public key; the constructor rejects a null for either, so a
 * SignatureKey always carries both.
 */
package app.payment2;

import java.security.PublicKey;

import kotlin.jvm.internal.Intrinsics;

/** A signing key of the backend, parsed: its id and the RSA public key. */
public final class SignatureKey {
    public final String id;
    public final PublicKey publicKey;

    public SignatureKey(String id, PublicKey publicKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.id = id;
        this.publicKey = publicKey;
    }
}
