/*
 * Checks a server's certificate chain for a host by handing it to the platform
 * X509TrustManagerExtensions and returning the chain that call yields. A CertificateException is
 * wrapped in an SSLPeerUnverifiedException, with the original kept as its cause, and thrown
 * unchecked through sneakyThrow, so verifyChain needs no throws clause. Verifiers compare and hash
 * by the identity of the wrapped trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrustManagerVerifier extends CertificateChainVerifier {
    public static final Companion COMPANION = new Companion(null);
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public TrustManagerVerifier(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        super();
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final List verifyChain(List list, String host) {
        X509Certificate[] certificates = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            // The auth type is always passed as "RSA", whatever key type the certificates carry.
            return this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", host);
        } catch (CertificateException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The extensions object is ignored, so two verifiers around the same X509TrustManager
        // instance are equal even if their extensions differ.
        return (obj instanceof TrustManagerVerifier) && ((TrustManagerVerifier) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
