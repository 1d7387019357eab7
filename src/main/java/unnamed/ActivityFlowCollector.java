/*
 * Missing from the first commit; written from its caller MainActivity, which collects two flows
 * with it (FlowKt.onEach): kind 0 the app events (Analytics.eventFlow), kind 1 the review count
 * (Analytics.statusFlow, set from the review/count reply by ErrorCallback 20). The count is the
 * review tab's unread badge: on phones the tab's unread view (MainActivity.getTabTitle), on pads
 * the side navigation's third row (PadSideNavigation.setUnreadCount); 0 hides it, above 99 reads
 * 99+. A logout clears the count; a purchase refreshes the user (membership) through the view
 * model. The body does not suspend, so the continuation is not used.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.widget.PadSideNavigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ActivityFlowCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityFlowCollector(MainActivity activity, Continuation<?> completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0:
                if ("action_logout".equals(value)) {
                    Analytics.statusFlow.setValue(0);
                } else if ("vip_pay_success".equals(value)) {
                    activity.getViewModel().refreshState();
                }
                return Unit.INSTANCE;
            default:
                int count = value instanceof Integer ? (Integer) value : 0;
                if (activity.isPadLayout()) {
                    PadSideNavigation sidebar = activity.getBinding().sideNavigation;
                    if (sidebar != null) {
                        sidebar.setUnreadCount(count);
                    }
                } else {
                    TextView unread = MainActivity.getTabTitle(activity);
                    if (unread != null) {
                        if (count <= 0) {
                            unread.setVisibility(View.GONE);
                        } else {
                            unread.setText(count > 99 ? "99+" : String.valueOf(count));
                            unread.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
