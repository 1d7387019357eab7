/*
 * Shared implementation of many small interfaces, where kind chooses the behavior in apply, invoke
 * and s. The static helpers build a message and always throw, so a caller can end a branch with
 * them. get probes, on API 34 only, whether a hardware bitmap copy fails. s pads a view by the
 * inset values it reads, and a loads an extractor constructor by reflection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class CompatHandler implements ve0, bn0, gs2, jj1, j72, k72, jl1, cr1 {
   public final int kind;

   public CompatHandler(int kind) {
      this.kind = kind;
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwPositionOutOfBounds(int position, int limit) {
      // For position 5 and limit 3 the message is "position=5, limit=3".
      String message = "position=" + position + ", limit=" + limit;
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIllegalArgument(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwFragmentError(Object fragment, Object detail) {
      // The detail is appended with no separator, so any spacing must come from detail itself.
      throw new gv3("Fragment " + fragment + detail);
   }

   public static void throwIllegalState(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwPathError(Object value, String prefix, Object path) {
      // For prefix "bad value ", value 7 and path "$.a" the message is "bad value 7 at path $.a".
      String message = new StringBuilder(prefix).append(value).append(" at path ").append(path).toString();
      throw new wz1(message);
   }

   public static void throwIo(String message) {
      throw sneakyThrow(new IOException(message));
   }

   public static void throwIllegalStateConcat(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalStateException(message);
   }

   public static void throwRuntime(Throwable cause) {
      throw new RuntimeException(cause);
   }

   public static void throwIoWithValue(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw sneakyThrow(new IOException(message));
   }

   public static void throwIllegalArgumentQuoted(Object value, String prefix) {
      // Only a closing quote is added; any opening quote must be part of prefix.
      String message = new StringBuilder(prefix).append(value).append('"').toString();
      throw new IllegalArgumentException(message);
   }

   @Override
   public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
      // Throws ClassNotFoundException when the class is absent. asSubclass throws
      // ClassCastException when the class is not a dy0.
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(dy0.class).getConstructor();
   }

   @Override
   public Object apply(Object arg) {
      // Kind 9 wraps the argument in yc0, and kind 13 formats a p32 as "a: b". Any other kind
      // casts the argument to i14 and returns it unchanged.
      switch (this.kind) {
         case 9:
            return new yc0((y00) arg);
         case 13: {
            p32 pair = (p32) arg;
            return pair.a + ": " + pair.b;
         }
         default:
            return (i14) arg;
      }
   }

   @Override
   public boolean b(int first, int second, int third, int fourth, int fifth) {
      return false;
   }

   @Override
   public void e(Object listener, b11 flags) {
      ((fz2) listener).c(new ez2(flags));
   }

   @Override
   public Object get() {
      // Any API level other than 34 returns false without creating bitmaps.
      int sdkInt = Build.VERSION.SDK_INT;
      boolean needsWorkaround = false;
      // On API 34 a failed hardware bitmap copy signals that gainmap decoding needs the workaround
      if (sdkInt == 34) {
         Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
         Bitmap hardwareCopy = source.copy(Bitmap.Config.HARDWARE, false);
         source.recycle();
         // A null hardware copy turns the flag on. Both bitmaps are recycled, so the 1x1 probe
         // leaves nothing allocated.
         if (hardwareCopy == null) {
            needsWorkaround = true;
         }

         // Level 2 is Log.VERBOSE, so the result is logged only when verbose output is enabled for
         // this tag.
         if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
            Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
         }

         if (hardwareCopy != null) {
            hardwareCopy.recycle();
         }
      }

      return needsWorkaround;
   }

   @Override
   public void invoke(Object arg) {
      fz2 listener = (fz2) arg;
      // Kind 10 reports to the listener through r, with a uw0 built around an ix0 cause; every
      // other kind calls z.
      switch (this.kind) {
         case 10: {
            ix0 cause = new ix0(1);
            listener.r(new uw0(2, 1003, cause));
            return;
         }
         default:
            listener.z();
            return;
      }
   }

   @Override
   public void release() {
   }

   @Override
   public qi4 s(View view, qi4 insets) {
      // Inset type mask 519: system bars
      switch (this.kind) {
         // Kinds 7 and 18 keep the top inset in the padding. Every other kind sets the top padding
         // to 0 and keeps left, right and bottom.
         case 5: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, 0, barInsets.c, barInsets.d);
            return insets;
         }
         case 6: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, 0, barInsets.c, barInsets.d);
            return insets;
         }
         case 7: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, barInsets.b, barInsets.c, barInsets.d);
            return insets;
         }
         case 8: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, 0, barInsets.c, barInsets.d);
            return insets;
         }
         case 18: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, barInsets.b, barInsets.c, barInsets.d);
            return insets;
         }
         default: {
            view.getClass();
            pu1 barInsets = insets.a.i(519);
            barInsets.getClass();
            view.setPadding(barInsets.a, 0, barInsets.c, barInsets.d);
            return insets;
         }
      }
   }

   public CompatHandler(int kind, Object unused) {
      this.kind = kind;
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, so a checked IOException passes the
      // compiler. Callers write throw sneakyThrow(...) so the compiler sees that the branch ends.
      throw (T) thrown;
   }
}
