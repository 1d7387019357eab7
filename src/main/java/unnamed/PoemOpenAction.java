/*
 * Missing from the first commit; written from its callers (DispatchLambda 27, 28: a tapped line of
 * the poetic line list, run once the login and grade gates of DialogHelper.checkThenRun hold).
 * Fetches the recitation that starts at the line (poem/recitation_home_by_line, ScheduledCallLambda
 * kind 2) and opens it as the recitation home does (PoemPageAction 7): a non-member on a response
 * that is not paid gets the member check, otherwise the response is handed to PoemActivity through
 * the application. A failure is printed and the list stays.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class PoemOpenAction implements Function0 {
    public final PoemHomeFragment fragment;
    public final long lineId;
    public final FragmentActivity activity;

    public PoemOpenAction(PoemHomeFragment fragment, long lineId, FragmentActivity activity) {
        this.fragment = fragment;
        this.lineId = lineId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        ClickTimes.lastClickTime = SystemClock.elapsedRealtime();
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new ScheduledCallLambda(2, this.lineId, null);
        callbacks.onError = result -> {
            ClickTimes.lastClickTime = 0L;
            open((PoemHomeResponse) ((HttpResult) result).getData());
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = error -> {
            ClickTimes.lastClickTime = 0L;
            ((Throwable) error).printStackTrace();
            return Unit.INSTANCE;
        };
        CoreUtils.requestFlow(callbacks, null, LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), 2);
        return Unit.INSTANCE;
    }

    private void open(PoemHomeResponse response) {
        FragmentActivity activity = this.activity;
        if (response == null) {
            return;
        }
        Function0 open = () -> {
            AnalyticsTracker.trackLessonEnter("memorization", AnalyticsTracker.joinPoemIds(response));
            ArchaismApplication.Companion.getApplication().poemHomeResponse = response;
            activity.startActivity(new Intent(activity, PoemActivity.class));
            return Unit.INSTANCE;
        };
        if (!UserSession.isMember() && !response.isPaid()) {
            AnalyticsTracker.appVersion = "lesson_locked";
            BundleUtils.promptLogin(activity, open);
            return;
        }
        open.invoke();
    }
}
