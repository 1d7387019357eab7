/*
 * Builds a new JSONObject from two inputs by copying the first object's keys and then the
 * second's, so the second wins on duplicate keys; it also puts a Boolean key or removes it when
 * the value is null.
 */
package unnamed;

import com.alipay.sdk.internal.JsonLogger;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类
 */
public class JsonUtils {

  /**
   * 合并jsonObject: {@code flattenSource}会覆盖重复key
   */
  public static JSONObject mergeJson(JSONObject flatten, JSONObject flattenSource) {
    JSONObject result = new JSONObject();
    try {
      JSONObject[] jsonObjects = new JSONObject[] { flatten, flattenSource };
      for (JSONObject jsonObject : jsonObjects) {
        // A null argument is skipped, so merging with null just copies the other object.
        if (jsonObject == null) {
          continue;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          result.put(key, jsonObject.get(key));
        }
      }
    } catch (JSONException e) {
      // On a JSONException the error is logged, and the partly filled result is still returned
      // rather than null.
      JsonLogger.log(e);
    }
    return result;
  }

  /**
   * boolean可以为空，为空时移除该key
   */
  public static void putBooleanOrRemove(JSONObject jsonObject, String key, Boolean value) throws JSONException {
    if (null == value) {
      jsonObject.remove(key);
    } else {
      jsonObject.put(key, value);
    }
  }

}
