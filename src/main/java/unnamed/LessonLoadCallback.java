/*
 * Handles the results of a LessonViewModel's network calls, with type choosing the branch: 0 and 1
 * load the course, 2 reports progress, 3 settles a submission outcome, and any other value handles
 * a failed submission. Course responses are stored in Preferences under KEY_COURSE_RESPONSE, so an
 * empty or failed fetch can fall back to the last stored copy. Every submission branch clears
 * owner.loading, runs either the success or the error callbacks queued on the owner, and then
 * empties both queues so no queued callback carries over to the next request.
 */
package unnamed;

import com.cyraren.archaism.data.LessonProgressResponse;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

public final class LessonLoadCallback implements Function1 {

	public final int type;

	public final LessonViewModel owner;

	public LessonLoadCallback(final LessonViewModel owner, final int type) {
		super();
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object index) {
		final int type = this.type;
		boolean completed = false;
		final Unit unit = Unit.INSTANCE;
		final LessonViewModel owner = this.owner;
		switch (type) {
			case 0: {
				final HttpResult it = (HttpResult) index;
				final int mode = LessonViewModel.DEFAULT_MODE;
				// getClass() serves only as a null check on the result before its data is read.
				it.getClass();
				LessonResponse res = (LessonResponse) it.getData();
				// An empty body falls back to the stored response; a non-empty body replaces the
				// stored copy before it is applied.
				if (res == null) {
					res = (LessonResponse) LocalCache.get("KEY_COURSE_RESPONSE");
				} else {
					LocalCache.put("KEY_COURSE_RESPONSE", res);
				}
				if (res != null) {
					owner.applyResponse(res);
				} else {
					owner.eventBus.postValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
				}
				return unit;
			}
			case 1: {
				final ApiException it2 = (ApiException) index;
				final int mode = LessonViewModel.DEFAULT_MODE;
				it2.getClass();
				it2.printStackTrace();
				// A request error uses the stored course response too, when one was saved by an
				// earlier fetch.
				final LessonResponse cached = (LessonResponse) LocalCache.get("KEY_COURSE_RESPONSE");
				if (cached != null) {
					owner.applyResponse(cached);
				} else {
					owner.eventBus.postValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
				}
				return unit;
			}
			case 2: {
				final HttpResult it3 = (HttpResult) index;
				final int mode = LessonViewModel.DEFAULT_MODE;
				it3.getClass();
				final LessonProgressResponse res2 = (LessonProgressResponse) it3.getData();
				// Progress is posted only when the server returned a body, recording
				// owner.startScore as the lesson step, owner.lastIndex as the step number and
				// article index 0.
				if (res2 != null) {
					final MutableLiveData progressUpdates = Analytics.progressUpdates;
					final UserProgress progress = new UserProgress();
					progress.setLessonId(owner.lesson.getId());
					progress.setLessonStep(owner.startScore);
					progress.setArticleIndex(0);
					progress.setStepNum(owner.lastIndex);
					progressUpdates.postValue(progress);
				}
				return unit;
			}
			case 3: {
				final boolean success = (Boolean) index;
				owner.loading = false;
				final ArrayList es = owner.pendingCallbacks;
				final ArrayList callbacks = owner.pendingErrors;
				if (success) {
					// Completion needs both submitting and finished; for example, submitting true
					// with finished false leaves syncing false, so the error callbacks run even
					// though the request succeeded.
					if (owner.submitting && owner.finished) {
						completed = true;
					}
					owner.syncing = completed;
					if (owner.syncing) {
						final MutableLiveData progressUpdates = Analytics.progressUpdates;
						final UserProgress progress = new UserProgress();
						progress.setLessonId(owner.lesson.getId());
						// A completed lesson is posted as step 5 with markCompleted, then tracked
						// as a classical_text event keyed by the lesson id.
						progress.setLessonStep(5);
						progress.markComplete();
						progressUpdates.postValue(progress);
						AnalyticsTracker.trackLessonComplete("classical_text", String.valueOf(owner.lesson.getId()));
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
					// A false outcome is treated like an error: only the error callbacks run.
					for (final Function0 callback3 : (List<Function0>) CollectionsKt.toList(callbacks)) {
						callback3.invoke();
					}
					es.clear();
					callbacks.clear();
				}
				return unit;
			}
			default: {
				final ApiException it4 = (ApiException) index;
				final int mode = LessonViewModel.DEFAULT_MODE;
				it4.getClass();
				// On failure the stack trace is printed, the error callbacks run, and the success
				// queue is discarded without running.
				owner.loading = false;
				it4.printStackTrace();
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
