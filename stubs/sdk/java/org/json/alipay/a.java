/*
 * Stand-in for the JSON array of the JSON library bundled in the Alipay SDK (not served by any
 * registry; the app names it by its shrunk name). A working form that shares b's parser and
 * writer. Callers: unnamed.JsonUtil (new a(String), new a(List), toString),
 * unnamed.SetDeserializer (a() for the length, a(int) for an element).
 */
package org.json.alipay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class a {
    private final List<Object> items = new ArrayList<>();

    public a(String text) throws JSONException {
        Object parsed = b.parse(text);
        if (!(parsed instanceof a)) {
            throw new JSONException("Not a JSON array: " + text);
        }
        items.addAll(((a) parsed).items);
    }

    /** Elements that are maps or collections become nested objects and arrays. */
    public a(Collection<?> collection) {
        if (collection != null) {
            for (Object item : collection) {
                items.add(b.wrap(item));
            }
        }
    }

    /** The number of elements. */
    public int a() {
        return items.size();
    }

    /** The element at the index: a String, Number, Boolean, a, b, or null for JSON null. */
    public Object a(int index) throws JSONException {
        if (index < 0 || index >= items.size()) {
            throw new JSONException("Index " + index + " out of range [0.." + items.size() + ")");
        }
        return items.get(index);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            b.write(out, items.get(i));
        }
        return out.append(']').toString();
    }
}
