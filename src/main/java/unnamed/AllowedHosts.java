/*
 * Missing from the first commit; written from its one caller, AuthInterceptor, which parses each
 * entry as a URL, keeps its host and adds the common parameters, the token and the result-code
 * check only to requests for those hosts. The entry is the API's base URL (LazyScreenFactory case
 * 5), passed through ServerUrl.rebase so that the host set by archaism.server is accepted too.
 */
package unnamed;

import com.cyraren.archaism.utils.net.ServerUrl;

import java.util.Collections;
import java.util.List;

public final class AllowedHosts {
    public static final List<String> hosts = Collections.singletonList(ServerUrl.rebase("https://api.example/api/v1/"));

    private AllowedHosts() {
    }
}
