package app.payment2;

public final class AppSignatureProvider {
    public final AppSignatureFactory appSignatureFactory;

    public AppSignatureProvider(AppSignatureFactory appSignatureFactory) {
        F2.i_2.e(appSignatureFactory, "appSignatureFactory");
        this.appSignatureFactory = appSignatureFactory;
    }
}
