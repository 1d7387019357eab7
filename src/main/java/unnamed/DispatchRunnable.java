/*
 * Defers one of several index-handling calls, chosen by kind, until invoked.
 */
package unnamed;

import android.view.KeyEvent;

import com.cyraren.archaism.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Function0 {
	public final KeyEvent.Callback target;
	public final int argument;
	public final int kind;

	public DispatchRunnable(final KeyEvent.Callback callback, final int i, final int kind) {
		this.kind = kind;
		target = callback;
		argument = i;
	}

	@Override
	public final Object invoke() {
		final int kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final KeyEvent.Callback target = this.target;
		switch (kind) {
			case 0:
				ChoiceQuizView.handleIndex((ChoiceQuizView) target, argument);
				return unit;
			case 1:
				ChoiceExerciseView.checkLocally((ChoiceExerciseView) target, argument);
				return unit;
			case 2:
				QuizAnswerView.handleIndex((QuizAnswerView) target, argument);
				return unit;
			// Every kind other than 0–2 treats the target as MainActivity and selects the tab at
			// the stored argument; a target of the wrong type throws ClassCastException.
			default: {
				final MainActivity activity = (MainActivity) target;
				final int index = MainActivity.PLACEHOLDER_INDEX;
				activity.selectTab(argument);
				return unit;
			}
		}
	}
}
