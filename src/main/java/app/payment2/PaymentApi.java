/*
 * Holds the purchase use case and the certificate provider as given, unchecked; PaymentClient's
 * second constructor takes its use case from here.
 */
package app.payment2;

/** Built by ServiceFactory case 24; none of its members is read. */
public final class PaymentApi {
    public final PurchaseUseCase purchaseUseCase;
    public final CertificateProvider certificateProvider;

    public PaymentApi(PurchaseUseCase purchaseUseCase, CertificateProvider certificateProvider) {
        this.purchaseUseCase = purchaseUseCase;
        this.certificateProvider = certificateProvider;
    }
}
