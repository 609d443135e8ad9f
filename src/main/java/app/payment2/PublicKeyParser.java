package app.payment2;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

public final class PublicKeyParser {
    public static PublicKey parsePublicKey(PublicKeyData publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        F2.i_2.e(publicKey, "publicKey");
        String publicKeyValue = publicKey.pem;

        // Only "\n" is removed; other characters such as "\r" stay in the input.
        Pattern compile = Pattern.compile("\\n");
        F2.i_2.d(compile, "compile(...)");
        String input = compile.matcher(publicKeyValue).replaceAll("");
        F2.i_2.d(input, "replaceAll(...)");
        String keyBody = M2.n_2.V(
                M2.n_2.V(
                        input,
                        "-----BEGIN PUBLIC KEY-----",
                        ""
                ),
                "-----END PUBLIC KEY-----",
                ""
        );
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // Base64.decode throws IllegalArgumentException on bad base64. generatePublic throws
        // InvalidKeySpecException if the bytes are not an X.509 RSA public key.
        PublicKey generatePublic = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(keyBody, 0)));
        F2.i_2.d(generatePublic, "keyFactory.generatePublic(keySpecX509)");

        return generatePublic;
    }
}
