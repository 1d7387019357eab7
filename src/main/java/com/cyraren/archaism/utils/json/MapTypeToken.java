/*
 * Subclassing Gson's TypeToken keeps the Map<String, ? extends String> type argument readable at
 * runtime.
 */
package com.cyraren.archaism.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
