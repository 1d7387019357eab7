/*
 * One Function1 class whose tag picks among four handlers for opening an appreciation by id. Tags
 * 0 and 2 handle a failed request by opening a screen with auto-open extras. Tag 1 handles a
 * successful response by building study progress and opening the lesson. Any other tag fills in a
 * RequestBuilder for the fetch. The id and context are fixed at construction and reused by every
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

public final class AppreciationOpenLambda implements Function1 {
    public final int tag;
    public final long id;
    public final Context context;

    /**
     * This constructor fixes tag 3, which reaches the default request-building branch, so the
     * context must be a HostActivity.
     */
    public AppreciationOpenLambda(long id, FragmentActivity context) {
        this.tag = 3;
        this.id = id;
        this.context = context;
    }

    @Override
    public final java.lang.Object invoke(Object p0) {
        Intent intent;
        Intent intent2;
        int tag = this.tag;
        Appreciation b = null;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        long longValue = this.id;
        switch (tag) {
            case 0 : {
                ((ApiException) p0).printStackTrace();
                intent2 = new Intent(context, ClassicalChineseActivity.class);
                intent2.putExtra("extra_target_content_id", longValue);
                intent2.putExtra("extra_auto_open_target", true);
                context.startActivity(intent2);
                return unit;
            }
            case 1 : {
                AppreciationResponse response = (AppreciationResponse) ((HttpResult) p0).getData();
                if (response != null) {
                    b = response.getAppreciation();
                }
                if (b != null) {
                    int i = 3;
                    AppreciationProgress b2;
                    // When getAppreciationStudyTime equals this appreciation's id, the saved step
                    // and step number are resumed; otherwise progress starts at step 0 and no step
                    // number is set.
                    if (UserSession.getAppreciationStudyTime() == b.getId()) {
                        AppreciationProgress appreciationProgress = new AppreciationProgress();
                        appreciationProgress.setAppreciationId(b.getId());
                        appreciationProgress.setAppreciationStep(UserSession.getAppreciationProgress().getAppreciationStep());
                        appreciationProgress.setStepNum(UserSession.getAppreciationProgress().getStepNum());
                        b2 = appreciationProgress;
                    } else {
                        AppreciationProgress a = new AppreciationProgress();
                        a.setAppreciationId(b.getId());
                        a.setAppreciationStep(0);
                        b2 = a;
                    }
                    // Lessons with isVip equal to 1 record the entry source and defer opening to
                    // runWithVipCheck through an OpenAppreciationAction; all others open at once.
                    if (b.getIsVip() == 1) {
                        AnalyticsTracker.appVersion = "lesson_locked";
                        final OpenAppreciationAction action = new OpenAppreciationAction(b, b2, context, i);
                        BundleUtils.runWithVipCheck(context, action);
                    } else {
                        LessonNavigator.openAppreciation(b, b2, context);
                    }
                } else {
                    // A null response, or a response without an appreciation, falls back to the
                    // list screen, which is asked to auto-open the id.
                    intent = new Intent(context, AppreciationListActivity.class);
                    intent.putExtra("extra_target_content_id", longValue);
                    intent.putExtra("extra_auto_open_target", true);
                    context.startActivity(intent);
                }
                return unit;
            }
            case 2 : {
                ((ApiException) p0).printStackTrace();
                intent2 = new Intent(context, AppreciationListActivity.class);
                intent2.putExtra("extra_target_content_id", longValue);
                intent2.putExtra("extra_auto_open_target", true);
                context.startActivity(intent2);
                return unit;
            }
            default: {
                // The cast throws ClassCastException unless the constructor was given a
                // HostActivity as context.
                FragmentActivity activity = (FragmentActivity) context;
                RequestCallbacks builder = (RequestCallbacks) p0;
                // The request carries the id. Success and failure go to HostCallback modes 0 and 1
                // on the activity, and finishing does nothing.
                builder.onLoad = new IdRequestBlock(2, longValue, null);
                builder.onError = new HostCallback(activity, 0);
                builder.onEmpty = new HostCallback(activity, 1);
                builder.retryPolicy = new ProviderLambda(24);
                return unit;
            }
        }
    }

    public AppreciationOpenLambda(Context context, long id, int tag) {
        this.tag = tag;
        this.context = context;
        this.id = id;
    }
}
