/*
 * Malformed-data exception that stores its format probe failures as a FrozenList and lists them in
 * its message.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public class SniffFailedException extends MalformedDataException {
    public final FrozenList sniffFailures;

    @Deprecated
    public SniffFailedException(String str, Uri uri) {
        this(str, uri, ArrayFrozenList.EMPTY);
    }

    public SniffFailedException(String str, Uri uri, List<? extends FormatProbeFailure> list) {
        super(str, null, false, 1);
        this.sniffFailures = FrozenList.copyFrom(list);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        FrozenList frozenList = this.sniffFailures;
        // An empty list leaves the parent message unchanged; otherwise the failures follow on a
        // new line after "sniff failures: ".
        return frozenList.isEmpty() ? message : message + "\nsniff failures: " + frozenList;
    }
}
