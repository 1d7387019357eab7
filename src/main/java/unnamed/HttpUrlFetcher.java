/*
 * Opens a GET connection to a URL string. connect is called before wrapping, so connection
 * failures reach the caller as IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUrlFetcher implements ConnectionOpener {
    public final OpenedConnection fetch(String address) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(address).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new OpenedConnection(urlConnection);
    }
}
