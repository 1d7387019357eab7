/*
 * Missing from the first commit; written from its caller (AppreciationOpenLambda's request form,
 * tag 3): the reply handlers of an appreciation fetched by id for a host activity. Mode 0 takes the
 * reply (HttpResult) and opens the appreciation as AppreciationOpenLambda 1 does, mode 1 takes the
 * failure (ApiException) and opens the appreciation list as AppreciationOpenLambda 2 does; no id is
 * captured here, so no list item is targeted.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class HostCallback implements Function1 {
    public final FragmentActivity activity;
    public final int mode;

    public HostCallback(FragmentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        return new AppreciationOpenLambda(this.activity, 0L, this.mode == 0 ? 1 : 2).invoke(value);
    }
}
