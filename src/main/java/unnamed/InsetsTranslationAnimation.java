/*
 * Keeps a view visually in place while a window-insets animation moves it, then eases it to its
 * new layout position. onPrepare records the on-screen Y before layout, and onStart offsets the
 * view by how far it moved. onProgress shrinks that offset as the animation runs, and onEnd clears
 * it. The calls must arrive in that order for startY to hold the old position.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public class InsetsTranslationAnimation extends WindowInsetsAnimation.Callback {
    public final int[] location;
    public final View view;
    public int startY = 0;
    public int translationY = 0;

    public InsetsTranslationAnimation(View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 windowInsetsCompat2, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) it.next();
            // Only the first animation in the list whose type mask has bit 8 set drives the
            // translation.
            if ((windowInsetsAnimation.impl.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(Interpolators.lerpInt(this.translationY, 0, windowInsetsAnimation.impl.getInterpolatedFraction()));
                break;
            }
        }
        return windowInsetsCompat2;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        // Old Y minus new Y: a move from 1200 to 900 gives 300, which shifts the view back to
        // where it started.
        int i = this.startY - iArr[1];
        this.translationY = i;
        this.view.setTranslationY(i);
        return bounds;
    }
}
