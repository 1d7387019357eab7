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

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class CompatHandler implements OnApplyWindowInsetsListener {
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

   public static void throwIllegalState(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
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
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Inset type mask 519: system bars
      switch (this.kind) {
         // Kinds 7 and 18 keep the top inset in the padding. Every other kind sets the top padding
         // to 0 and keeps left, right and bottom.
         case 5: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
            return insets;
         }
         case 6: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
            return insets;
         }
         case 7: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
            return insets;
         }
         case 8: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
            return insets;
         }
         case 18: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
            return insets;
         }
         default: {
            view.getClass();
            Insets barInsets = insets.getInsets(519);
            barInsets.getClass();
            view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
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
