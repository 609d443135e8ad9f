package exceptions;

/** Thrown by ServiceFactory case 4 when the process already holds a CertificateModule. */
public final class AlreadyInitializedException extends IllegalStateException {
}
