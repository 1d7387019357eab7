/*
 * Static drawing helpers: layer saving, quiet closing, bitmap scaling, reading the system display
 * density, and trimming a Path in place to a window of its length. trimPath takes its PathMeasure
 * and two scratch Paths from the shared ObjectPools.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class GraphicsUtils {
   public static final Matrix IDENTITY_MATRIX = new Matrix();
   public static final float SQRT_HALF = (float)(Math.sqrt(2.0) / 2.0);
   public static final ObjectPool bufferPool = new ObjectPool(5);
   public static final ObjectPool measurePool = new ObjectPool(2);
   public static final ObjectPool pathPool = new ObjectPool(3);
   public static final ObjectPool segmentPool = new ObjectPool(4);

   public static void saveLayer(Canvas owner, RectF bounds, Paint paint) {
      InstanceState current = Instance.current;
      owner.saveLayer(bounds, paint);
   }

   /**
    * Checked exceptions from close are swallowed, while runtime ones are rethrown, including the
    * NullPointerException a null argument raises inside the try.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
      }

   }

   /**
    * startValue and endValue are fractions of the path length, given in either order, and
    * prevProgress shifts both by that many lengths; the trimmed result replaces the path's
    * contents.
    */
   public static void trimPath(Path path, float startValue, float endValue, float prevProgress) {
      InstanceState current = Instance.current;
      PathMeasure pathMeasure = (PathMeasure) measurePool.get();
      Path tempPath = (Path) pathPool.get();
      Path segPath = (Path) segmentPool.get();

      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // Nothing to trim for a full range, a tiny path or a span of one whole length.
      if (startValue == 1.0F && endValue == 0.0F || length < 1.0F || (double)Math.abs(endValue - startValue - 1.0F) < 0.01) {
         return;
      }

      float startLength = length * startValue;
      float endLength = length * endValue;
      float startWithOffset = Math.min(startLength, endLength) + prevProgress * length;
      float endWithOffset = Math.max(startLength, endLength) + length * prevProgress;
      if (startWithOffset >= length && endWithOffset >= length) {
         startWithOffset = PathUtils.floorMod(startWithOffset, length);
         endWithOffset = PathUtils.floorMod(endWithOffset, length);
      }

      if (startWithOffset < 0.0F) {
         startWithOffset = PathUtils.floorMod(startWithOffset, length);
      }

      if (endWithOffset < 0.0F) {
         endWithOffset = PathUtils.floorMod(endWithOffset, length);
      }

      if (startWithOffset == endWithOffset) {
         path.reset();
      } else {
         // After wrapping, the start can exceed the end, meaning the window crosses the path's
         // origin; moving the start below zero lets the two-piece logic below handle it.
         if (startWithOffset >= endWithOffset) {
            startWithOffset -= length;
         }

         tempPath.reset();
         pathMeasure.getSegment(startWithOffset, endWithOffset, tempPath, true);
         // Example: length 100, start 0.6, end 0.9 and prevProgress 0.3 give 90 and 120;
         // getSegment pins distances to the length, so the segment above covers 90 to 100 and this
         // branch adds 0 to 20.
         if (endWithOffset > length) {
            segPath.reset();
            pathMeasure.getSegment(0.0F, endWithOffset % length, segPath, true);
            tempPath.addPath(segPath);
         } else if (startWithOffset < 0.0F) {
            segPath.reset();
            pathMeasure.getSegment(startWithOffset + length, length, segPath, true);
            tempPath.addPath(segPath);
         }

         path.set(tempPath);
      }

   }

   public static float getSystemDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   /**
    * When resizing, the input bitmap is recycled and must not be used afterwards; a bitmap already
    * at the requested size is returned as is, without recycling.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
         return bitmap;
      } else {
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
         bitmap.recycle();
         return scaled;
      }
   }
}
