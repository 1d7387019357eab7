/*
 * Holds a response's item list and header map in final fields. EMPTY pairs the shared empty list
 * and empty map from Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResponseSnapshot {
    public static final ResponseSnapshot EMPTY;
    public final Map headerMap;
    public final List itemList;

    static {
        Map emptyMap = Collections.EMPTY_MAP;
        EMPTY = new ResponseSnapshot(Collections.EMPTY_LIST, emptyMap);
    }

    public ResponseSnapshot(List list, Map map) {
        this.headerMap = map;
        this.itemList = list;
    }
}
