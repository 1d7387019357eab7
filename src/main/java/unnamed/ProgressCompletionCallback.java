/*
 * Settles a pending ExerciseViewModel save, where type 0 receives the boolean outcome and any
 * other type receives an ApiException. Both branches clear owner.loading, run one of the two
 * callback queues, and then empty both queues so queued callbacks never run twice for one request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProgressCompletionCallback implements Function1 {

	public final int type;

	public final ExerciseViewModel owner;

	public ProgressCompletionCallback(final ExerciseViewModel owner, final int type) {
		super();
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object index) {
		final int type = this.type;
		final Unit unit = Unit.INSTANCE;
		final ExerciseViewModel owner = this.owner;
		switch (type) {
			case 0: {
				final boolean res = (Boolean) index;
				owner.loading = false;
				final ArrayList es = owner.pendingCallbacks;
				final ArrayList callbacks = owner.pendingErrors;
				if (res) {
					// A true result finishes the exercise only when choicesReady and textReady are
					// both set; otherwise the error callbacks run even though the request itself
					// succeeded.
					owner.finished = (owner.choicesReady && owner.textReady);
					if (owner.finished) {
						for (final Function0 callback : (List<Function0>) CollectionsKt.toList(es)) {
							callback.invoke();
						}
						es.clear();
						callbacks.clear();
					} else {
						for (final Function0 callback2 : (List<Function0>) CollectionsKt.toList(callbacks)) {
							callback2.invoke();
						}
						es.clear();
						callbacks.clear();
					}
				} else {
					// A false result is handled like an error, running only the error callbacks.
					for (final Function0 callback3 : (List<Function0>) CollectionsKt.toList(callbacks)) {
						callback3.invoke();
					}
					es.clear();
					callbacks.clear();
				}
				return unit;
			}
			default: {
				final ApiException it = (ApiException) index;
				owner.loading = false;
				// Failures print the stack trace and drop the success queue without running it.
				it.printStackTrace();
				final ArrayList callbacks = owner.pendingErrors;
				for (final Function0 callback4 : (List<Function0>) CollectionsKt.toList(callbacks)) {
					callback4.invoke();
				}
				owner.pendingCallbacks.clear();
				callbacks.clear();
				return unit;
			}
		}
	}
}
