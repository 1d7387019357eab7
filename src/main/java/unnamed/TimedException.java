/*
 * An Exception whose message ends with a timestamp suffix. Every constructor builds that suffix
 * through formatTimestamp. The constructors that take no timestamp pass -9223372036854775807L,
 * which is Long.MIN_VALUE + 1.
 */
package unnamed;

public final class TimedException extends Exception {
   public TimedException(String message, long timestamp) {
      // The suffix is appended directly after the message, with no separator beyond the one
      // formatTimestamp supplies.
      super(CommonUtils.newBuilder(message).append(formatTimestamp(timestamp)).toString());
   }

   // -9223372036854775807L marks a timestamp that was never set
   public static String formatTimestamp(long timestamp) {
      String result;
      // Only this one value is treated as unset. Any other long, including 0 or negative values,
      // goes down the formatting path.
      if (timestamp == -9223372036854775807L) {
         result = " @UNSET";
      } else {
         result = StringHelper.concat(timestamp, " @");
      }

      return result;
   }

   public TimedException(String message, Throwable cause, long timestamp) {
      super(CommonUtils.newBuilder(message).append(formatTimestamp(timestamp)).toString(), cause);
   }

   public TimedException(String message, Throwable cause) {
      this(message, cause, -9223372036854775807L);
   }

   public TimedException(String message) {
      this(message, -9223372036854775807L);
   }

   public TimedException(Throwable cause) {
      this(cause, -9223372036854775807L);
   }

   public TimedException(Throwable cause, long timestamp) {
      // With only a cause, the message is the timestamp suffix alone and has no leading text.
      super(formatTimestamp(timestamp), cause);
   }
}
