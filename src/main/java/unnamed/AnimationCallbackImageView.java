/*
 * ImageView that reports its own animation start and end to an optional AnimationListener, and
 * recolours a ShapeDrawable background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * 支持动画回调
 */
public final class AnimationCallbackImageView extends ImageView {

    /**
     * May be null; both callbacks check it and pass the view's current getAnimation().
     */
    public Animation.AnimationListener animationListener;

    public AnimationCallbackImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onAnimationEnd () {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(this.getAnimation());
        }
    }

    @Override
    public void onAnimationStart () {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(this.getAnimation());
        }
    }

    public int backgroundColor;

    @Override
    public void setBackgroundColor (int color) {
        // Only a ShapeDrawable background is recoloured, through its Paint. With any other
        // background the call does nothing, super is not called, and backgroundColor keeps its
        // previous value.
        if (getBackground() instanceof ShapeDrawable) {
            ShapeDrawable drawable = (ShapeDrawable)getBackground();
            Paint p = drawable.getPaint();
            p.setColor(color);
            this.backgroundColor = color;
        }
    }
}
