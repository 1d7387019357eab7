/*
 * The Dns that NetworkConfig.createHttpClient installs on its OkHttpClient.Builder (missing from
 * the first commit; written from that caller, which only passes a kind of 21): host names are
 * resolved by the system resolver.
 */
package app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class DnsResolver implements Dns {
    public final int kind;

    public DnsResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
