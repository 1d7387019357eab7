/*
 * Click actions bound in activities, chosen by kind (missing from the first commit; written from
 * its callers). Kind 5: the web page's back button closes WebViewActivity, as the other screens'
 * back buttons finish theirs.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityClickListener implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
