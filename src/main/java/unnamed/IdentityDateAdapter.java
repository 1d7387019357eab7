/*
 * Gson date adapter subclass whose b method returns the given Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.a {
   @Override
   public final Date b(Date date) {
      return date;
   }

   public IdentityDateAdapter(Class type) {
      super(type);
   }
}
