/*
 * Gson type token that captures ArrayList<JsonArrayItem> so the element type survives erasure.
 */
package com.cyraren.archaism.utils.json;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.JsonArrayItem;

public final class JsonUtil$fromJsonArray$type$1 extends TypeToken<ArrayList<JsonArrayItem>> {

}
