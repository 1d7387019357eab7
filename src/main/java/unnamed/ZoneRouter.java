/*
 * Missing from the first commit; written from its callers (MainActivity, TabTouchListener) and the
 * older layer's same lambdas (app.factory.MainViewFactory): the main screen's initializers and
 * tab routes, chosen by kind. 13 the activity binding; 14, 15, 0, 1, 2 the phone tab views of
 * 课程, 学习, 复习, 真题, 我的 (indicator layouts); 3 the count label of the 复习 tab view;
 * the routes run once the login and grade gates hold: 4, 5, 8 select tab 2 (复习), 11, 6, 9
 * tab 3 (真题), 12, 7, 10 tab 4 (我的).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoneRouter implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ZoneRouter(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 13:
                return ActivityMainBinding.inflate(activity.getLayoutInflater());
            case 14:
                return (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.indicator_course, null, false);
            case 15:
                return (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.indicator_study, null, false);
            case 0:
                return (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.indicator_review, null, false);
            case 1:
                return (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.indicator_practice, null, false);
            case 2:
                return (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.indicator_statistics, null, false);
            case 3:
                return ((View) activity.reviewTab$delegate.getValue()).findViewById(R.id.unread);
            case 4:
            case 5:
            case 8:
                activity.selectTab(2);
                return Unit.INSTANCE;
            case 11:
            case 6:
            case 9:
                activity.selectTab(3);
                return Unit.INSTANCE;
            default:
                activity.selectTab(4);
                return Unit.INSTANCE;
        }
    }
}
