/*
 * A LinearSmoothScroller that never moves: it computes no scroll vector for any position and
 * reports zero distance on both axes for making any view visible.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DefaultSmoothScroller extends LinearSmoothScroller {

    public DefaultSmoothScroller(Context context) { super(context); }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) { return null; }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) { return 0; }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) { return 0; }
}
