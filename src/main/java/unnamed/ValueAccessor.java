/*
 * Abstract get and withValue operations keyed by a ClassReference2.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ValueAccessor {
   public abstract ValueAccessor withValue(ClassReference2 reference, Object value);

   public abstract Object getValue(ClassReference2 reference);

   public ValueAccessor(DefaultConstructorMarker marker) {
   }
}
