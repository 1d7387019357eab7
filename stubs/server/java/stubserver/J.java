/*
 * Stand-in for the app's backend: a small working replacement used by the tests and the start
 * command; not the real server.
 *
 * Small JSON helpers over Gson's tree model, shared by the other classes of the stub server.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Converts plain Java values into Gson JSON trees and reads typed values back out of JSON objects
 * with fallbacks. v recurses through collections and maps, keeps JSON elements as they are, and
 * turns any other unknown type into its string form; o, a and arr build objects and arrays through
 * it. Readers treat a missing or JSON-null key as absent and return the given default or an empty
 * array, object or list; pub deep-copies an object minus underscore keys.
 */
final class J {
    private J() {
    }

    /** Builds an object from alternating keys and values; values go through {@link #v}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], v(kv[i + 1]));
        }
        return o;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement e) return e;
        if (x instanceof String s) return new JsonPrimitive(s);
        if (x instanceof Boolean b) return new JsonPrimitive(b);
        if (x instanceof Number n) return new JsonPrimitive(n);
        if (x instanceof Character c) return new JsonPrimitive(String.valueOf(c));
        if (x instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object e : c) a.add(v(e));
            return a;
        }
        if (x instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : m.entrySet()) o.add(String.valueOf(e.getKey()), v(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(v(i));
        return a;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k, String def) {
        if (!has(o, k)) return def;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k) {
        return s(o, k, "");
    }

    static long l(JsonObject o, String k, long def) {
        if (!has(o, k)) return def;
        try {
            return o.get(k).getAsLong();
        } catch (RuntimeException e) {
            try {
                return (long) Double.parseDouble(o.get(k).getAsString());
            } catch (RuntimeException e2) {
                return def;
            }
        }
    }

    static int i(JsonObject o, String k, int def) {
        return (int) l(o, k, def);
    }

    static double d(JsonObject o, String k, double def) {
        if (!has(o, k)) return def;
        try {
            return o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        if (has(o, k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        return new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        if (has(o, k) && o.get(k).isJsonObject()) return o.getAsJsonObject(k);
        return new JsonObject();
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static List<Long> longs(JsonObject o, String k) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) if (e.isJsonPrimitive()) out.add(e.getAsLong());
        return out;
    }

    /** Deep copy without the server's private keys (those starting with an underscore). */
    static JsonObject pub(JsonObject src) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    /** Rounds to a given number of decimals, for floats that go into replies. */
    static double round(double x, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(x * f) / f;
    }
}
