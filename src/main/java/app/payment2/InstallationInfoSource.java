package app.payment2;

public final class InstallationInfoSource {
    public final PurchaseUseCase requestFactory;
    public final InstallationIdProvider installationIdProvider;

    public InstallationInfoSource(PurchaseUseCase requestFactory, InstallationIdProvider installationIdProvider) {
        F2.i_2.e(requestFactory, "requestFactory");
        F2.i_2.e(installationIdProvider, "installationIdProvider");
        this.requestFactory = requestFactory;
        this.installationIdProvider = installationIdProvider;
    }
}
