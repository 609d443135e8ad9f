/*
 * Pairs a PurchaseUseCase with an InstallationIdProvider. Intrinsics.checkNotNullParameter rejects
 * null for either at construction. The class holds no other state and defines no methods.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationInfoSource {
    public final PurchaseUseCase requestFactory;
    public final InstallationIdProvider installationIdProvider;

    public InstallationInfoSource(PurchaseUseCase requestFactory, InstallationIdProvider installationIdProvider) {
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(installationIdProvider, "installationIdProvider");
        this.requestFactory = requestFactory;
        this.installationIdProvider = installationIdProvider;
    }
}
