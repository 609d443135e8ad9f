/*
 * Stores the use case and the certificate provider unchecked; it has no methods and only holds
 * them.
 */
package app.payment2;

/** Built by ServiceFactory case 6; none of its members is read. */
public final class SecureRequestExecutor {
    public final PurchaseUseCase purchaseUseCase;
    public final CertificateProvider certificateProvider;

    public SecureRequestExecutor(PurchaseUseCase purchaseUseCase, CertificateProvider certificateProvider) {
        this.purchaseUseCase = purchaseUseCase;
        this.certificateProvider = certificateProvider;
    }
}
