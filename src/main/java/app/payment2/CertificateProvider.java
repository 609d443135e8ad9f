/*
 * Holds one certificate repository, set once at construction, for the dependency container to pass
 * around.
 */
package app.payment2;

import certificates.CertificateRepository;

/** Built by ServiceFactory case 4; none of its members is read. */
public final class CertificateProvider {
    public final CertificateRepository certificateRepository;

    public CertificateProvider(CertificateRepository certificateRepository) {
        this.certificateRepository = certificateRepository;
    }
}
