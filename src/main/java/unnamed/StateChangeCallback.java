/*
 * A Function0 bound to a BlankFillingView. Id 0 builds and returns a new KeyboardPopup for the
 * view's fragment. Any other id has the view's state listener, cast to TaggedHolder, update its
 * check panel and then its check state with 1, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateChangeCallback implements Function0 {
	public final int id;
	public final BlankFillingView owner;

	public StateChangeCallback(BlankFillingView owner, int id) {
		this.id = id;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		KeyboardPopup fragment;
		int id = this.id;
		BlankFillingView view = this.owner;
		switch (id) {
			case 0: {
				int state = BlankFillingView.STATE;
				fragment = new KeyboardPopup(view.getFragment());
				return fragment;
			}
			default: {
				int state = BlankFillingView.STATE;
				ChoiceStateListener listener = view.getStateChangeListener();
				if (listener != null) {
					((TaggedHolder) listener).updateCheckPanel();
				}
				ChoiceStateListener listener2 = view.getStateChangeListener();
				if (listener2 != null) {
					((TaggedHolder) listener2).updateCheckState(1);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
