/*
 * Immutable pairing of an X509TrustManager with an X509TrustManagerExtensions. The pair is
 * compared and hashed by both members.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

public final class X509TrustPair {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public X509TrustPair(X509TrustManager trustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        this.trustManager = trustManager;
        // Only trustManager is null-checked. trustExtensions is stored exactly as given.
        this.trustExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof X509TrustPair)) {
            return false;
        }
        X509TrustPair x509TrustPair = (X509TrustPair) obj;
        return Intrinsics.areEqual(this.trustManager, x509TrustPair.trustManager) && Intrinsics.areEqual(this.trustExtensions, x509TrustPair.trustExtensions);
    }

    @Override
    public final int hashCode() {
        // With member hashes 1 and 2, the result is 1*31+2=33. trustExtensions must be non-null
        // for hashCode to succeed.
        int result = this.trustManager.hashCode() * 31;
        return this.trustExtensions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "X509TrustPair(trustManager=" + this.trustManager + ", trustExtensions=" + this.trustExtensions + ")";
    }

}
