/*
 * Declares one method that builds a Gson TypeAdapter for a TypeToken.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
   TypeAdapter create(Gson gsonIn, TypeToken typeTokenIn);
}
