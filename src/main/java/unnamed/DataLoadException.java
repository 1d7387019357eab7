/*
 * A checked IOException subtype whose three constructors pass a message, a cause, or both straight
 * to IOException.
 */
package unnamed;

import java.io.IOException;

public final class DataLoadException extends IOException {
   public DataLoadException(String msg) {
      super(msg);
   }

   public DataLoadException(String msg, Throwable cause) {
      super(msg, cause);
   }

   public DataLoadException(Throwable cause) {
      super(cause);
   }
}
