/*
 * Holds the TokenStore the config is read from, required non-null and never replaced.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/** The session store the payment config is read from (configHolder.reference). */
public final class PaymentConfigLocalSource {
    public final TokenStore configHolder;

    public PaymentConfigLocalSource(TokenStore configHolder) {
        Intrinsics.checkNotNullParameter(configHolder, "configHolder");
        this.configHolder = configHolder;
    }
}
