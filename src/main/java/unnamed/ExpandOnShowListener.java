/*
 * Dialog show listener whose behavior is chosen by kind. Kinds 0 through 6 all treat the target as
 * a com.google.android.material.bottomsheet.BottomSheetDialog dialog and make the same call, passing 3 to L on the
 * object returned by g(). Any other kind treats the target as a BaseLoadingActivity instead.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
	public final Object target;
	public final int kind;

	public ExpandOnShowListener(final int kind, final Object obj) {
		this.kind = kind;
		target = obj;
	}

	@Override
	public final void onShow(final DialogInterface dialogInterface) {
		// The target must match the type each kind expects, or the cast throws ClassCastException
		// when the dialog is shown.
		switch (kind) {
			case 0: {
				((com.google.android.material.bottomsheet.BottomSheetDialog) target).getBehavior().setState(3);
				break;
			}
			case 1: {
				final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				final int index = PoemStudyFragment.PLACEHOLDER_INDEX;
				bottomSheetDialog2.getBehavior().setState(3);
				break;
			}
			case 2: {
				final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog3 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				final List groups = LessonFragment.QUESTION_TYPE_GROUPS;
				bottomSheetDialog3.getBehavior().setState(3);
				break;
			}
			case 3: {
				final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog4 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				final int index = CourseLessonFragment.PLACEHOLDER_INDEX;
				bottomSheetDialog4.getBehavior().setState(3);
				break;
			}
			case 4: {
				final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog6 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				final int index = CoursePageFragment.PLACEHOLDER_INDEX;
				bottomSheetDialog6.getBehavior().setState(3);
				break;
			}
			case 5: {
				((com.google.android.material.bottomsheet.BottomSheetDialog) target).getBehavior().setState(3);
				break;
			}
			case 6: {
				final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog7 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
				final int index = PoemLessonFragment.PLACEHOLDER_INDEX;
				bottomSheetDialog7.getBehavior().setState(3);
				break;
			}
			// For kinds above 6, the show event pushes TRUE into the activity's state holder.
			default:
				((BaseLoadingActivity) target).stateHolder.setValue(Boolean.TRUE);
				break;
		}
	}
}
