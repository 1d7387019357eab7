/*
 * Stand-in for the JSON object of the JSON library bundled in the Alipay SDK (not served by any
 * registry; the app names it by its shrunk name). A working form: text is parsed with Android's
 * org.json tokenizer, nested objects and arrays become b and a, JSON null becomes Java null, and
 * toString writes compact JSON. Caller: unnamed.JsonUtil (new b(String), new b(Map), b.d(String),
 * toString).
 */
package org.json.alipay;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class b {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public b(String text) throws JSONException {
        Object parsed = parse(text);
        if (!(parsed instanceof b)) {
            throw new JSONException("Not a JSON object: " + text);
        }
        values.putAll(((b) parsed).values);
    }

    /** Map values that are maps or collections become nested objects and arrays. */
    public b(Map<?, ?> map) {
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                values.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
        }
    }

    private b() {
    }

    /** The text as a quoted JSON string, e.g. he said "hi" -> "he said \"hi\"". */
    public static String d(String text) {
        return org.json.JSONObject.quote(text);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!first) {
                out.append(',');
            }
            first = false;
            out.append(d(entry.getKey())).append(':');
            write(out, entry.getValue());
        }
        return out.append('}').toString();
    }

    // ---- shared with a ----

    static Object parse(String text) throws JSONException {
        try {
            return fromAndroid(new org.json.JSONTokener(text).nextValue());
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    private static Object fromAndroid(Object value) throws org.json.JSONException {
        if (value == null || value == org.json.JSONObject.NULL) {
            return null;
        }
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject source = (org.json.JSONObject) value;
            b object = new b();
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.values.put(key, fromAndroid(source.get(key)));
            }
            return object;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray source = (org.json.JSONArray) value;
            java.util.List<Object> items = new java.util.ArrayList<>(source.length());
            for (int i = 0; i < source.length(); i++) {
                items.add(fromAndroid(source.get(i)));
            }
            return new a(items);
        }
        return value;
    }

    static Object wrap(Object value) {
        if (value instanceof Map && !(value instanceof b)) {
            return new b((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return new a((Collection<?>) value);
        }
        return value;
    }

    static void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof b || value instanceof a || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            try {
                out.append(org.json.JSONObject.numberToString((Number) value));
            } catch (org.json.JSONException e) {
                // NaN and infinities have no JSON form
                out.append("null");
            }
        } else {
            out.append(d(value.toString()));
        }
    }
}
