package modules;

import android.content.Context;

import app.payment2.UnwiredDependency;
import app.util.SynchronizedLazy;

/** Made at most once per process by ServiceFactory case 4, which then reads its repository. */
public final class CertificateModule {
    public static CertificateModule instance;

    public final Context context;
    // Holds a certificates.CertificateRepository; nothing in the files builds one.
    public final SynchronizedLazy repository = new SynchronizedLazy(new UnwiredDependency("CertificateModule.repository"));

    public CertificateModule(Context context) {
        this.context = context;
    }
}
