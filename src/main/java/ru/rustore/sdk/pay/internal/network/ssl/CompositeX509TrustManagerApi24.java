/*
 * Builds an ordered list of trust managers: the platform default first and, when PEM texts are
 * given, one over an in-memory keystore of those certificates. Server chains are tried against
 * each manager in turn and pass on the first acceptance. Client chains use only the platform
 * manager, and accepted issuers merge both. socketFactory wraps this object in a TLS context.
 */
package ru.rustore.sdk.pay.internal.network.ssl;

import android.net.http.X509TrustManagerExtensions;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import app.payment2.X509TrustPair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trusts a server when either the system's trust store or the pay SDK's pinned certificates
 * (the PEM texts of its raw resources, empty ones already dropped) accept its chain.
 */
public final class CompositeX509TrustManagerApi24 extends X509ExtendedTrustManager {
    /**
     * Index 0 always holds the platform manager; index 1 exists only when certificates were given.
     */
    public final List trustPairs;

    public CompositeX509TrustManagerApi24(List signedCertificates) {
        Intrinsics.checkNotNullParameter(signedCertificates, "signedCertificates");
        ArrayList pairs = new ArrayList();
        try {
            // A null keystore makes TrustManagerFactory fall back to the platform's default trust
            // store.
            pairs.add(pair(trustManagerOf(null)));
            // With an empty list only the platform manager is kept, so checks behave like the
            // default.
            if (!signedCertificates.isEmpty()) {
                KeyStore pinned = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty keystore, because entries cannot be added
                // before a keystore is loaded.
                pinned.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int index = 0;
                for (Object pem : signedCertificates) {
                    // generateCertificates reads every certificate in one text, so a PEM holding a
                    // chain adds several entries.
                    for (Certificate certificate : factory.generateCertificates(new ByteArrayInputStream(((String) pem).getBytes(StandardCharsets.UTF_8)))) {
                        // The index runs across all texts so aliases never repeat: texts with 2
                        // and 1 certificates give pinned-0, pinned-1 and pinned-2.
                        pinned.setCertificateEntry("pinned-" + index++, certificate);
                    }
                }
                pairs.add(pair(trustManagerOf(pinned)));
            }
        } catch (Exception error) {
            // Any failure, such as unparsable PEM text, aborts construction, so no partial list is
            // kept.
            throw new IllegalStateException("Cannot build the pay SDK's trust managers", error);
        }
        this.trustPairs = pairs;
    }

    /** A TLS socket factory that trusts servers through this trust manager. */
    public final SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // With no key managers, no client certificate is offered, and every server chain goes
            // through checkEach.
            context.init(null, new TrustManager[]{this}, null);
            return context.getSocketFactory();
        } catch (Exception error) {
            throw new IllegalStateException("Cannot build the pay SDK's TLS context", error);
        }
    }

    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    private static X509TrustPair pair(X509TrustManager manager) {
        X509TrustManagerExtensions extensions;
        try {
            extensions = new X509TrustManagerExtensions(manager);
        } catch (Throwable unsupported) {
            // A trust manager the platform cannot extend is used through its own methods.
            extensions = null;
        }
        return new X509TrustPair(manager, extensions);
    }

    /** Runs check on each trust manager until one accepts; otherwise throws the first refusal. */
    private void checkEach(X509Certificate[] chain, String authType, Socket socket, SSLEngine engine) throws CertificateException {
        // Keeps the first refusal, so when all managers refuse, the platform manager's reason is
        // the one thrown.
        CertificateException first = null;
        for (Object item : this.trustPairs) {
            X509TrustManager manager = ((X509TrustPair) item).trustManager;
            // Only CertificateException is caught; any other exception leaves at once without
            // trying later managers.
            try {
                // The socket and engine overloads give an extended manager the connection's
                // context for its checks; a plain manager, or a call with neither, uses the
                // two-argument form.
                if (manager instanceof X509ExtendedTrustManager && socket != null) {
                    ((X509ExtendedTrustManager) manager).checkServerTrusted(chain, authType, socket);
                } else if (manager instanceof X509ExtendedTrustManager && engine != null) {
                    ((X509ExtendedTrustManager) manager).checkServerTrusted(chain, authType, engine);
                } else {
                    manager.checkServerTrusted(chain, authType);
                }
                // A chain signed only by a pinned certificate is refused at index 0 and stored,
                // then accepted at index 1, so the method returns with no exception.
                return;
            } catch (CertificateException refused) {
                if (first == null) {
                    first = refused;
                }
            }
        }
        throw first != null ? first : new CertificateException("No trust manager");
    }

    /**
     * All three server overloads funnel into checkEach with at most one of socket and engine set.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkEach(chain, authType, null, null);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkEach(chain, authType, socket, null);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkEach(chain, authType, null, engine);
    }

    /**
     * Client chains are checked only by the platform manager at index 0; the pinned certificates
     * play no part.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ((X509TrustPair) this.trustPairs.get(0)).trustManager.checkClientTrusted(chain, authType);
    }

    /**
     * This overload and the engine overload drop the connection context and defer to the
     * two-argument check.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        checkClientTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Platform issuers come first, then pinned ones, so a certificate held by both is listed
        // twice.
        ArrayList issuers = new ArrayList();
        for (Object item : this.trustPairs) {
            for (X509Certificate issuer : ((X509TrustPair) item).trustManager.getAcceptedIssuers()) {
                issuers.add(issuer);
            }
        }
        return (X509Certificate[]) issuers.toArray(new X509Certificate[0]);
    }
}
