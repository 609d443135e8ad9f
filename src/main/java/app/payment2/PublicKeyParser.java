/*
 * Turns a PEM-armored RSA public key into a java.security PublicKey. It removes newlines and the
 * BEGIN and END PUBLIC KEY markers, Base64-decodes the rest, and reads the bytes as an X.509
 * SubjectPublicKeyInfo. If the bytes are not a valid RSA public key, generatePublic throws
 * InvalidKeySpecException.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

public final class PublicKeyParser {
    public static PublicKey parsePublicKey(PublicKeyData publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        String publicKeyValue = publicKey.pem;

        Pattern newline = Pattern.compile("\\n");
        Intrinsics.checkNotNullExpressionValue(newline, "compile(...)");
        String input = newline.matcher(publicKeyValue).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(input, "replaceAll(...)");
        // Example: "-----BEGIN PUBLIC KEY-----\nAB\nCD\n-----END PUBLIC KEY-----" becomes "ABCD".
        // The markers are matched case-sensitively, so a lowercase marker would be left in the
        // text.
        String keyBody = StringsKt.replace(
                StringsKt.replace(
                        input,
                        "-----BEGIN PUBLIC KEY-----",
                        "",
                        false
                ),
                "-----END PUBLIC KEY-----",
                "",
                false
        );
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey parsedKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(keyBody, Base64.DEFAULT)));
        Intrinsics.checkNotNullExpressionValue(parsedKey, "keyFactory.generatePublic(keySpecX509)");

        return parsedKey;
    }
}
