/*
 * Static helper: a non-null body goes to a fresh PurchaseDtoDeserializer, whose ProductDto is
 * returned as is; a null body throws first.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** Reads the purchase the backend answers when the pay sheet creates or loads it. */
public final class ResponseParser {
    public static final ProductDto parse(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return new PurchaseDtoDeserializer().deserialize(body);
    }
}
