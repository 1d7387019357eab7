/*
 * Gson type token that captures ArrayList<JsonArrayItem> so the element type survives erasure.
 */
package com.cyraren.archaism.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class JsonUtil$fromJsonArray$type$1<T> extends TypeToken<ArrayList<T>> {

}
