package app.payment2;

/** Held by CertificateFallbackExecutor, which walks the cause chain for certificate errors itself. */
public final class CertificateErrorMapper {
}
