/*
 * Converts between JSON text and Java objects. Text is routed by its outer brackets to an array or
 * object wrapper before JsonParser maps it to the target type. Values from JsonWriter are routed
 * to a scalar, array or object encoder. The class also saves a string map into named
 * SharedPreferences and declares abstract state setters for subclasses, which the static JSON
 * helpers do not use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONException;

public abstract class JsonUtil {
    public static final Object fromJson(String str, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        ArrayList converters = JsonParser.converters;
        // Null or empty input returns null before any parsing. Whitespace-only input passes this
        // check, trims to empty and reaches the plain-string parse.
        if (str == null || str.length() == 0) {
            return null;
        }
        String strTrim = str.trim();
        // Both ends must match: "[1,2]" goes to the array wrapper, while "[1,2" falls through to
        // the plain-string parse.
        if (strTrim.startsWith("[") && strTrim.endsWith("]")) {
            return JsonParser.parse(new org.json.alipay.a(strTrim), type);
        }
        boolean zStartsWith = strTrim.startsWith("{");
        boolean zEndsWith = strTrim.endsWith("}");
        if (zStartsWith && zEndsWith) {
            return JsonParser.parse(new org.json.alipay.b(strTrim), type);
        }
        // Text that is neither an array nor an object, such as a bare number, goes to JsonParser
        // as a trimmed string.
        return JsonParser.parse(strTrim, type);
    }

    public static String toJson(Object obj) throws IllegalAccessException {
        if (obj == null) {
            ArrayList converters = JsonWriter.converters;
            return null;
        }
        // The converted value's runtime class, not obj's class, decides which encoder handles it.
        Object objA = JsonWriter.toJsonValue(obj);
        if (JsonTypes.isSimpleType(objA.getClass())) {
            return org.json.alipay.b.d(objA.toString());
        }
        if (Collection.class.isAssignableFrom(objA.getClass())) {
            return new org.json.alipay.a((List) objA).toString();
        }
        if (Map.class.isAssignableFrom(objA.getClass())) {
            return new org.json.alipay.b((Map) objA).toString();
        }
        // A converted value that is not a simple type, Collection or Map is reported by its class,
        // and null is returned if the report returns.
        ErrorReporter.reportClass(objA.getClass(), "Unsupported Class : ");
        return null;
    }

    public abstract boolean isReady();

    public abstract void reset();

    public abstract void setActive(boolean z);

    public abstract void setLevel(int i);

    public abstract void setMode(int i);

    /**
     * A no-op default that subclasses may override.
     */
    public void setFlag(boolean z) {
    }

    /**
     * Mode 0 opens the named preferences privately. All entries are staged and then committed
     * synchronously in one call, so an empty map still commits.
     */
    public static void saveStringMap(Context context, String str, HashMap<String, String> map) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences(str, 0).edit();
        if (editorEdit != null) {
            for (String str2 : map.keySet()) {
                editorEdit.putString(str2, map.get(str2));
            }
            editorEdit.commit();
        }
    }
}
