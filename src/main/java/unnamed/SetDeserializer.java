/*
 * Turns a JSON array of type org.json.alipay.a into a HashSet, converting each element to the
 * set's declared element type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.JSONException;

public class SetDeserializer implements TypeAdapter2 {

  @Override
  public boolean supports(Class type) {
    return Set.class.isAssignableFrom(type);
  }

  @Override
  public Object deserialize(Object object, Type typeOfT)
      throws IllegalAccessException, InstantiationException, JSONException {
    // Only an exact instance of that array class is handled; any other input, a subclass included,
    // yields null.
    if (object.getClass().equals(org.json.alipay.a.class)) {
      org.json.alipay.a array = (org.json.alipay.a) object;
      Set<Object> to = new HashSet<Object>();
      // A raw Set type converts elements to Object; for Set<Integer>, type argument 0 gives
      // Integer.
      Type fieldType = typeOfT instanceof ParameterizedType
                       ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0]
                       : Object.class;
      for (int i = 0; i < array.a(); i++) {
        Object o = array.a(i);
        // Converted values that are equal collapse into one entry, because the result is a
        // HashSet.
        to.add(JsonConverter.convert(o, fieldType));
      }
      return to;
    } else {
      return null;
    }
  }
}
