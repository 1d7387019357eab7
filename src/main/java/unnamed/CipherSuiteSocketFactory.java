/*
 * SSLSocketFactory backed by an SSLContext from SslSupport.newContext, initialised with one trust
 * manager that is either built from an input stream and a string or supplied directly. Every
 * SSLSocket it creates gets SslSupport's protocols and a filtered cipher list. The list keeps only
 * enabled suites found in preferredCiphers or, if none are found, enabled suites containing none
 * of the blocked parts. The result is copied into supportedCipherSuites, which
 * getSupportedCipherSuites then reports. Every createSocket overload ends in either the
 * host-and-port version or the layered version, so the filtering happens in exactly those two
 * places.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CipherSuiteSocketFactory
extends SSLSocketFactory {
    /**
     * Null until the first SSLSocket is created; after that it holds the enabled suites of the
     * most recently created socket.
     */
    public String[] supportedCipherSuites;
    public SSLContext sslContext;

    @Deprecated
    public CipherSuiteSocketFactory(InputStream inputStream, String string2) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException,
            IllegalArgumentException {
        // This null assignment is overwritten immediately by newContext.
        this.sslContext = null;
        this.sslContext = SslSupport.newContext();
        // Only the trust manager is given; the key managers and, in this constructor, the
        // SecureRandom are null, which leaves them to the defaults of SSLContext.init.
        this.sslContext.init(null, new X509TrustManager[]{new StreamTrustManager(inputStream, string2)}, null);
    }

    public CipherSuiteSocketFactory(InputStream inputStream, String string2, SecureRandom secureRandom)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException,
            KeyManagementException, IllegalArgumentException {
        this.sslContext = null;
        this.sslContext = SslSupport.newContext();
        // Same as the stream constructor, but the caller's SecureRandom is passed to init.
        this.sslContext.init(null, new X509TrustManager[]{new StreamTrustManager(inputStream, string2)}, secureRandom);
    }

    @Deprecated
    public CipherSuiteSocketFactory(X509TrustManager x509TrustManager) throws NoSuchAlgorithmException,
            KeyManagementException, IllegalArgumentException {
        this.sslContext = null;
        this.sslContext = SslSupport.newContext();
        // The caller's trust manager is used directly as the only trust manager.
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, null);
    }

    public CipherSuiteSocketFactory(X509TrustManager x509TrustManager, SecureRandom secureRandom)
            throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        this.sslContext = null;
        this.sslContext = SslSupport.newContext();
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, secureRandom);
    }

    @Override
    public final Socket createSocket(String host, int n) throws IOException {
        SecureLog.info("SSLFNew", "createSocket: host , port");
        // The context's own socket factory makes the connection; only results that are SSLSocket
        // instances are adjusted.
        Socket socket = this.sslContext.getSocketFactory().createSocket(host, n);
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            SecureLog.info("SSLFNew", "set default protocols");
            SslSupport.applyProtocols(sslSocket);
            SecureLog.info("SSLFNew", "set default cipher");
            String[] enabledSuites = sslSocket.getEnabledCipherSuites();
            ArrayList<String> preferred = new ArrayList<>();
            List<String> preferredList = Arrays.asList(SslSupport.preferredCiphers);
            for (String suite : enabledSuites) {
                // Only the socket's suite name is uppercased, so entries in preferredCiphers must
                // already be uppercase to match; matched suites keep the socket's original
                // spelling. For example, if the enabled suites are X, Y and Z and only Y is
                // preferred, the socket ends up with Y alone.
                if (preferredList.contains(suite.toUpperCase(Locale.ENGLISH))) {
                    preferred.add(suite);
                }
            }
            // If no enabled suite is preferred, the blocked-part filter runs instead.
            if (!preferred.isEmpty()) {
                sslSocket.setEnabledCipherSuites(preferred.toArray(new String[preferred.size()]));
            } else {
                // No preferred suite is enabled: keep every suite that matches no blocked part
                String[] allSuites = sslSocket.getEnabledCipherSuites();
                ArrayList<String> allowed = new ArrayList<>();
                for (String suite : allSuites) {
                    String upper = suite.toUpperCase(Locale.ENGLISH);
                    boolean blocked = false;
                    // Exactly the first 16 entries of blockedCipherParts are checked, each as a
                    // case-insensitive substring, so a blocked part excludes any suite whose name
                    // contains it anywhere.
                    for (int i = 0; i < 16; i++) {
                        if (upper.contains(SslSupport.blockedCipherParts[i].toUpperCase(Locale.ENGLISH))) {
                            blocked = true;
                            break;
                        }
                    }
                    if (!blocked) {
                        allowed.add(suite);
                    }
                }
                // If every suite is blocked, the socket's cipher list is left unchanged rather
                // than emptied.
                if (!allowed.isEmpty()) {
                    sslSocket.setEnabledCipherSuites(allowed.toArray(new String[allowed.size()]));
                }
            }
            // The clone keeps later changes to the socket's array from altering the stored list.
            this.supportedCipherSuites = sslSocket.getEnabledCipherSuites().clone();
        }
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Always returns an empty array, whatever sockets have been created.
        return new String[0];
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        // Returns the stored array itself rather than a copy, so callers share it.
        if (this.supportedCipherSuites != null) {
            return this.supportedCipherSuites;
        }
        return new String[0];
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n) throws IOException {
        // The address is converted to its literal host address string, so the connection is made
        // to the IP address rather than to a hostname.
        return this.createSocket(inetAddress.getHostAddress(), n);
    }

    @Override
    public final Socket createSocket(String string2, int n, InetAddress inetAddress, int n2) throws IOException {
        // The local address and port are ignored, and the socket is created exactly as in the
        // host-and-port overload.
        return this.createSocket(string2, n);
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int n, InetAddress inetAddress2, int n2) throws IOException {
        // The local binding parameters are dropped here as well.
        return this.createSocket(inetAddress.getHostAddress(), n);
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int n, boolean bl) throws IOException {
        SecureLog.info("SSLFNew", "createSocket");
        // Layers TLS over the already connected socket; bl is passed through unchanged to the
        // context's factory.
        Socket created = this.sslContext.getSocketFactory().createSocket(socket, host, n, bl);
        if (created instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) created;
            SecureLog.info("SSLFNew", "set default protocols");
            SslSupport.applyProtocols(sslSocket);
            SecureLog.info("SSLFNew", "set default cipher");
            String[] enabledSuites = sslSocket.getEnabledCipherSuites();
            ArrayList<String> preferred = new ArrayList<>();
            List<String> preferredList = Arrays.asList(SslSupport.preferredCiphers);
            for (String suite : enabledSuites) {
                if (preferredList.contains(suite.toUpperCase(Locale.ENGLISH))) {
                    preferred.add(suite);
                }
            }
            // Applies the same preferred-then-blocked filtering as the host-and-port overload.
            if (!preferred.isEmpty()) {
                sslSocket.setEnabledCipherSuites(preferred.toArray(new String[preferred.size()]));
            } else {
                // No preferred suite is enabled: keep every suite that matches no blocked part
                String[] allSuites = sslSocket.getEnabledCipherSuites();
                ArrayList<String> allowed = new ArrayList<>();
                for (String suite : allSuites) {
                    String upper = suite.toUpperCase(Locale.ENGLISH);
                    boolean blocked = false;
                    for (int i = 0; i < 16; i++) {
                        if (upper.contains(SslSupport.blockedCipherParts[i].toUpperCase(Locale.ENGLISH))) {
                            blocked = true;
                            break;
                        }
                    }
                    if (!blocked) {
                        allowed.add(suite);
                    }
                }
                if (!allowed.isEmpty()) {
                    sslSocket.setEnabledCipherSuites(allowed.toArray(new String[allowed.size()]));
                }
            }
            this.supportedCipherSuites = sslSocket.getEnabledCipherSuites().clone();
        }
        return created;
    }
}
