/*
 * Wraps a PEM string. Null is rejected, but the text itself is never checked here.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** A public key as PEM text, the input of PublicKeyParser. */
public final class PublicKeyData {
    public final String pem;

    public PublicKeyData(String pem) {
        Intrinsics.checkNotNullParameter(pem, "pem");
        this.pem = pem;
    }
}
