/*
 * The app's shared Gson instance and its JSON helper (missing from the first commit; written from
 * its callers): the Retrofit Gson converter of the network module (DefinitionDispatcher case 2)
 * and the login info stored by UserSession use this one Gson.
 */
package com.cyraren.archaism.utils.json;

import com.google.gson.Gson;

public final class JsonUtil {
    public static final Gson gson = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
