/*
 * Holds one AppSignatureFactory. Intrinsics.checkNotNullParameter throws at construction when the
 * factory is null.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class AppSignatureProvider {
    public final AppSignatureFactory appSignatureFactory;

    public AppSignatureProvider(AppSignatureFactory appSignatureFactory) {
        Intrinsics.checkNotNullParameter(appSignatureFactory, "appSignatureFactory");
        this.appSignatureFactory = appSignatureFactory;
    }
}
