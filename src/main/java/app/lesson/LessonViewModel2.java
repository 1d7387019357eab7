/*
 * Holds a current lesson, a pending lesson and a LiveData of lessons, and starts the lesson-list
 * request on the view model's own scope. fetchLessons builds a new Pipeline on each call. Its
 * request is an HttpCallCoroutine, and two LessonsResultHandler instances take success (kind 0)
 * and error (kind 1). The pipeline is then launched on the default dispatcher.
 */
package app.lesson;

import androidx.lifecycle.ViewModel;

import com.cyraren.archaism.data.Lesson;

import app.coroutine.CoroutineDispatchers;
import app.dispatcher.DefaultDispatcher;
import app.launcher.ExceptionFactory;
import app.core2.Pipeline;
import app.factory.HttpCallCoroutine;
import app.scheduler.DispatcherHolder;

public final class LessonViewModel2 extends ViewModel {
    public com.cyraren.archaism.data.Lesson lesson;
    public Lesson pendingLesson;
    public final androidx.lifecycle.MutableLiveData lessons = new androidx.lifecycle.MutableLiveData();

    /**
     * 拉取课程列表
     */
    public final void fetchLessons() {
        // viewModelScope ties the request to this view model, so the request is cancelled when the
        // view model is cleared.
        final kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // Each call builds a new Pipeline, so repeated calls start separate requests rather than
        // reusing one.
        final Pipeline pipeline = new Pipeline();
        pipeline.request = new HttpCallCoroutine(1, null, 6);
        final LessonsResultHandler lambda1 = new LessonsResultHandler(this, 0);
        final LessonsResultHandler lambda2 = new LessonsResultHandler(this, 1);
        pipeline.onSuccess = lambda1;
        pipeline.onError = lambda2;
        final DispatcherHolder holder = CoroutineDispatchers.dispatcherHolder;
        // The same ExceptionFactory.launch call and arguments are used for the status request in
        // PracticeFragment.
        ExceptionFactory.launch(
                pipeline,
                null,
                scope,
                DefaultDispatcher.instance,
                2
        );
    }
}
