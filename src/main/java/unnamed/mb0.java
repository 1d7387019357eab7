/*
 * Data source contract: open a data spec and get a length, expose the URI and a map, accept a
 * listener, and close.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface mb0 extends db0 {

    Uri getUri();

    Map l();

    void d(b24 listener);

    long c(pb0 dataSpec) throws UnsupportedEncodingException, nb0, yv2;

    void close() throws o50.a, pp1, pz0.b, q63.a, wf.a;

}
