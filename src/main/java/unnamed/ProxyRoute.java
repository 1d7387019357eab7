/*
 * Holds one connection target: the j5 address, the Proxy and the resolved socket address. equals
 * and hashCode both use all three fields, so equal routes always hash alike. toString renders a
 * readable description of the route.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** A route to a remote HTTP server. Each route specifies a pairing of an IP address and a Proxy. */
public final class ProxyRoute {
  public final j5 address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public ProxyRoute(j5 address, Proxy proxy, InetSocketAddress socketAddress) {
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof ProxyRoute) {
      ProxyRoute other = (ProxyRoute) obj;
      return other.address.equals(address)
          && other.proxy.equals(proxy)
          && other.socketAddress.equals(socketAddress);
    }
    return false;
  }

  @Override public int hashCode() {
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    MaskTool url = address.i;

    String hostName = url.host;
    // From here on, address names the resolved InetAddress and hides the j5 field. It is null when
    // the socket address is unresolved.
    InetAddress address = socketAddress.getAddress();
    String hostAddress = address != null ? address.getHostAddress() : null;
    String addressString = hostAddress != null ? HostFormatter.format(hostAddress) : null;
    if (bt3.n(hostName, ':')) {
      // Host string is ipv6 literal
      result.append("[");
      result.append(hostName);
      result.append("]");
    } else {
      result.append(hostName);
    }

    // The URL port is printed when it differs from the socket port, or when the host already
    // equals the address text. Example: URL port 8080 with socket port 443 prints host:8080, then
    // the address followed by :443.
    if (url.port != socketAddress.getPort() || hostName.equals(addressString)) {
      result.append(":");
      result.append(url.port);
    }

    if (!hostName.equals(addressString)) {
      if(proxy.equals(Proxy.NO_PROXY)) {
        result.append(" at ");
      } else {
        result.append(" via proxy ");
      }
      // An unresolved socket address prints <unresolved>, still followed by the socket port.
      if (addressString == null) {
        result.append("<unresolved>");
      } else if (bt3.n(addressString, ':')) {
        // Host string is ipv6 literal
        result.append("[");
        result.append(addressString);
        result.append("]");
      } else {
        result.append(addressString);
      }
      result.append(":");
      result.append(socketAddress.getPort());
    }
    return result.toString();
  }
}
