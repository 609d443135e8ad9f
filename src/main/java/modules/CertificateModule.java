/*
 * Holds the Android context and a CertificateRepository that is built lazily. RepositoryFactory is
 * the function the lazy holder runs to make the repository.
 */
package modules;

import android.content.Context;

import app.util.SynchronizedLazy;
import certificates.CertificateRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Made at most once per process by ServiceFactory case 4, which then reads its repository. */
public final class CertificateModule {
    /**
     * Static and mutable, so one module is shared across the process; it stays null until
     * something assigns it.
     */
    public static CertificateModule instance;

    public final Context context;
    // Holds the module's certificates.CertificateRepository, made on first read.
    public final SynchronizedLazy repository = new SynchronizedLazy(new RepositoryFactory());

    public CertificateModule(Context context) {
        this.context = context;
    }

    /** Builds the module's CertificateRepository. */
    public static final class RepositoryFactory extends Lambda implements Function0 {
        public RepositoryFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each invoke builds a new repository; how often it runs is up to the lazy holder.
            return new CertificateRepository();
        }
    }
}
