/*
 * Stand-in for the JSON library bundled in the Alipay SDK (not served by any registry): the
 * exception its parsers throw. Callers: unnamed.JsonUtil, unnamed.SetDeserializer.
 */
package org.json.alipay;

public class JSONException extends Exception {
    private static final long serialVersionUID = 1L;

    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
