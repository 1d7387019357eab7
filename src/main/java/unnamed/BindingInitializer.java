/*
 * Missing from the first commit; written from its callers: the lazy view bindings of activities,
 * by kind, each inflated with the activity's layout inflater. Kinds 10 (PoemActivity,
 * activity_poem), 11 (PoemListActivity, activity_poem_list), 14 (RecitationHomeActivity,
 * activity_recitation_home). Other parts add their kinds.
 */
package unnamed;

import j7.SettingsBinding;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BindingInitializer implements Function0 {
    public final int kind;
    public final Activity activity;

    public BindingInitializer(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return ActivityPoemBinding.inflate(this.activity.getLayoutInflater());
            case 11:
                return ActivityPoemListBinding.inflate(this.activity.getLayoutInflater());
            case 14:
                return ActivityRecitationHomeBinding.inflate(this.activity.getLayoutInflater());
            case 23:
                return SettingsBinding.inflate(this.activity.getLayoutInflater());
            default:
                throw new IllegalArgumentException("BindingInitializer kind " + this.kind);
        }
    }
}
