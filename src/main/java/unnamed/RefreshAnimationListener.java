/*
 * Animation listener for a SwipeRefreshLayout that only acts when an animation ends. Kind 0
 * branches on the layout's state flag c: it starts the indicator drawable, may notify the
 * RefreshListener and records the circle view's top, or calls l(). Any other kind starts a new 150
 * ms RefreshScaleAnimation on the circle view.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAnimationListener implements Animation.AnimationListener {
	public final int kind;
	public final SwipeRefreshLayout layout;

	public RefreshAnimationListener(final SwipeRefreshLayout swipeRefreshLayout, final int kind) {
		this.kind = kind;
		layout = swipeRefreshLayout;
	}

	private final void onRefreshRepeat(final Animation animation) {
	}

	private final void onRefreshStart(final Animation animation) {
	}

	private final void onScaleRepeat(final Animation animation) {
	}

	private final void onScaleStart(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		final int kind = this.kind;
		final SwipeRefreshLayout layout = this.layout;
		switch (kind) {
			case 0:
				if (layout.c) {
					layout.z.setAlpha(255);
					layout.z.start();
					// The refresh listener is called only when both flags c and E are set and a
					// listener exists.
					if (layout.E) {
						final RefreshListener b = layout.b;
						if (b != null) {
							b.onRefresh();
						}
					}

					layout.n = layout.t.getTop();
				} else {
					layout.l();
				}
				return;
			// The circle view's animation listener is cleared and its current animation stopped
			// before the new scale animation starts, so the old listener does not fire again.
			default:
				layout.B = new RefreshScaleAnimation(layout, 1);
				layout.B.setDuration(150L);
				final CircleView t = layout.t;
				t.animationListener = null;
				t.clearAnimation();
				layout.t.startAnimation(layout.B);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
		final int kind = this.kind;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		final int kind = this.kind;
	}
}
