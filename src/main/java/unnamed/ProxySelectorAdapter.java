/*
 * Missing from the first commit; written from its one caller, SharedHttpClient, which sets it
 * together with Proxy.NO_PROXY on its OkHttp builder: a ProxySelector that selects no proxy for
 * any URI and ignores connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class ProxySelectorAdapter extends ProxySelector {
    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
