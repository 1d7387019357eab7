/*
 * Item decoration that draws one colored line per keyline across the RecyclerView, using the
 * carousel layout manager to choose orientation and end points.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.e {
    public final Paint paint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        // These constructor values are defaults; the draw method replaces the stroke width with a
        // dimension resource each time it runs.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        // The RecyclerView's layout manager must be a CarouselLayoutManager, or the casts below
        // throw ClassCastException.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        paint.setStrokeWidth(dimension);
        for (Keyline keyline : (List<Keyline>) keylines) {
            keyline.getClass();
            ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
            // Blend magenta towards blue with a fraction of 0.
            float inverse = 1.0f - 0.0f;
            // Because the fraction is 0 and inverse is 1, every channel equals the magenta
            // channel: alpha 255, red 255, green 0, blue 255.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverse;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // When G0() is true, the line is vertical at x = 0 between two values from q;
            // otherwise it is horizontal at y = 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.e(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.a(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f, paint);
            }
        }
    }
}
