/*
 * Supplies values for SecurityCheckFragment as a no-argument function, with caseId picking what
 * invoke returns. Case 0 returns the fragment itself. Every other caseId reads the Url stored
 * under "securityCheckUrl" in the fragment's arguments and wraps it in a UrlFactory with 1. A
 * missing or non-Url value throws IllegalArgumentException.
 */
package app.payment2;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import app.payment.BundleCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.rustore.sdk.pay.model.Url;

public final class SecurityCheckUrlProvider extends Lambda implements Function0 {
    public final int caseId;
    public final SecurityCheckFragment host;

    public SecurityCheckUrlProvider(SecurityCheckFragment host, int caseId) {
        super(0);
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return this.host;
            default:
                Bundle bundle = this.host.requireArguments();
                Serializable serializable;
                // API 33 and later use the typed BundleCompat lookup; older releases read the raw
                // value and keep it only if it is a Url.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = BundleCompat.getSerializable(bundle, "securityCheckUrl", Url.class);
                } else {
                    Serializable stored = bundle.getSerializable("securityCheckUrl");
                    serializable = stored instanceof Url ? stored : null;
                }
                if (serializable == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return new UrlFactory((Url) serializable, 1);
        }
    }
}
