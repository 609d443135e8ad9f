package app.payment2;

import certificates.CertificateRepository;

/** Built by ServiceFactory case 4; no member of it is read in the files. */
public final class CertificateProvider {
    public final CertificateRepository certificateRepository;

    public CertificateProvider(CertificateRepository certificateRepository) {
        this.certificateRepository = certificateRepository;
    }
}
