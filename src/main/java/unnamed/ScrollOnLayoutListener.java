/*
 * Reacts once to a layout change of the view it is attached to. It first detaches the listener
 * kept in a ValueRef. It then either schedules a delayed TaskRunnable on the owner's anchor view
 * for a positive offset, or finds a NestedScrollView in the container. Pending tasks are tracked
 * on the owner so that a newer one cancels the older.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScrollOnLayoutListener implements View.OnLayoutChangeListener {
	public final Ref.ObjectRef listenerHolder;
	public final int offset;
	public final CountdownHandler owner;
	public final ViewGroup container;

	/**
	 * The ValueRef must be filled with this listener before the first layout change, or
	 * onLayoutChange reports it as uninitialized.
	 */
	public ScrollOnLayoutListener(final Ref.ObjectRef valueRef, final int offset, final CountdownHandler classCHomeworkClassActivity, final ViewGroup viewGroup) {
		listenerHolder = valueRef;
		this.offset = offset;
		owner = classCHomeworkClassActivity;
		container = viewGroup;
	}

	@Override
	public final void onLayoutChange(final View view, final int startX, final int startY, final int endX, final int endY, final int oldStartX, final int oldStartY, final int oldEndX, final int oldEndY) {
		final int defaultOffset = CountdownHandler.defaultOffset;
		final Ref.ObjectRef listenerHolder = this.listenerHolder;
		final Object a = listenerHolder.element;
		if (a != null) {
			// Removing the stored listener makes the reaction happen on a single layout pass only.
			view.removeOnLayoutChangeListener((View.OnLayoutChangeListener) a);
			final int offset2 = this.offset;
			if (offset2 > 0) {
				final CountdownHandler owner = this.owner;
				final View a2 = owner.anchorView;
				if (a2 == null) {
					return;
				}

				// Any task still pending on the anchor view is cancelled first, so only the most
				// recent offset runs.
				final ScrollTaskRunnable pendingTask = owner.pendingTask;
				if (pendingTask != null) {
					a2.removeCallbacks((Runnable) pendingTask);
				}

				// Stored on the owner before posting, so a later call can cancel it during its 180
				// ms delay.
				final ScrollTaskRunnable w = new ScrollTaskRunnable(offset2, 4, owner);
				owner.pendingTask = w;
				a2.postDelayed((Runnable) w, 180L);
			} else {
				this.owner.getClass();
				// With no positive offset, the scroll view found in the container gets the negated
				// current scroll X and Y passed to u.
				final NestedScrollView c = CountdownHandler.findScrollView(container);
				if (c != null) {
					c.smoothScrollBy(0 - c.getScrollX(), 0 - c.getScrollY());
				}

			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("listener");
			throw null;
		}
	}
}
