/*
 * Holds shared defaults as implicitly public static final interface fields: boxed Float sizes and
 * scale factors, blank geometry and drawing objects, the default Typeface and a 1×1 ALPHA_8
 * bitmap. Every value is created once, when the interface is first initialized. Mutable objects
 * such as the PointF points and the Path are therefore single instances shared by every user, so
 * changing one changes it for all.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextDefaults
{
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    Float SIZE_15 = 15f;
    Float SIZE_16 = 16f;
    Float SIZE_17 = 17f;
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float ZERO = 0.0f;
    PointF POINT_E = new PointF();
    FloatSize DEFAULT_SIZE = new FloatSize();
    Float SCALE_1 = 1.0f;
    Float SCALE_1_1 = 1.1f;
    Float SCALE_1_2 = 1.2f;
    Float SCALE_1_3 = 1.3f;
    /**
     * ZERO_REF and ZERO_REF_2 hold the same boxed instance as ZERO, not copies of it.
     */
    Float ZERO_REF = ZERO;
    Float ZERO_REF_2 = ZERO_REF;
    Float SCALE_2 = 2.0f;
    Float SCALE_3 = 3.0f;
    Float SCALE_4 = 4.0f;
    Float SCALE_5 = 5.0f;
    Float SCALE_6 = 6.0f;
    Float SCALE_7 = 7.0f;
    Float SCALE_8 = 8.0f;
    Float SCALE_9 = 9.0f;
    Float SCALE_10 = 10.0f;
    Float SCALE_11 = 11.0f;
    Float SCALE_12 = 12.0f;
    Float SCALE_12_1 = 12.1f;
    Float SCALE_13 = 13.0f;
    Float SCALE_14 = 14.0f;
    Float SIZE_15_REF = SIZE_15;
    Float SIZE_16_REF = SIZE_16;
    Float SIZE_17_REF = SIZE_17;
    Float SIZE_18 = 18.0f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String DYNAMIC_TEXT = beginDynamicText();
    Path EMPTY_PATH = new Path();



    static String beginDynamicText() {
        return "dynamic_text";
    }
}
