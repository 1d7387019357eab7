/*
 * Adapts TLS sockets through android.net.ssl.SSLSockets on API 29 and later. It reports and sets
 * the application protocols negotiated over a socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AndroidSocketAdapter implements TlsSocketAdapter {
    public static final Companion Companion = new Companion(null);

    @Override
    public final boolean isSupportedSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        Companion.getClass();
        okhttp3.internal.platform.c.a_5.getClass();
        // SSLSockets exists only from API 29, so older devices report unsupported.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            // A null or empty protocol, and a socket that cannot report one, all come back as
            // null. Callers therefore see a single value meaning no protocol.
            return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String str, List list) throws IOException {
        list.getClass();
        try {
            SslSocketHelper.prepareSocket(sslSocket);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            okhttp3.internal.platform.c.a_5.getClass();
            // The list passes through okhttp3.internal.platform.c.a.a, and the result becomes the
            // application-protocol array on the socket's parameters.
            Object[] protocolIdentifiers = okhttp3.internal.platform.c.a.a(list).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) protocolIdentifiers);
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException from the socket calls is rethrown as IOException, so
            // callers handle a single exception type.
            throw new IOException("Android internal error", e);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
