/*
 * View binding for layout fragment_settings.xml in the current layer (plain view-binding form),
 * built by CardLambda 25 with its 22 views. Field names are the ones ProfileFragment uses (the
 * shrunk names, in constructor order): a root, b about, c back, d cache_size, e change,
 * f clear_cache, g difficulty, h feedback, i logout, j name, k parent_wechat_action,
 * l privacy_policy, m slogan, n study_reminder, o study_reminder_switch, p study_reminder_thumb_off,
 * q study_reminder_thumb_on, r user_agreement, s vip_badge, t vip_open, u vip_overlay, v vip_panel.
 * The older layer's binding of the same layout is app.databinding / j7.SettingsFragmentBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsFragmentBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final View f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final ConstraintLayout n;
    public final FrameLayout o;
    public final View p;
    public final View q;
    public final TextView r;
    public final ImageView s;
    public final TextView t;
    public final View u;
    public final View v;

    public SettingsFragmentBinding(ConstraintLayout root, TextView about, TextView back, TextView cacheSize, TextView change, View clearCache, TextView difficulty, TextView feedback, TextView logout, TextView name, TextView parentWechatAction, TextView privacyPolicy, TextView slogan, ConstraintLayout studyReminder, FrameLayout studyReminderSwitch, View studyReminderThumbOff, View studyReminderThumbOn, TextView userAgreement, ImageView vipBadge, TextView vipOpen, View vipOverlay, View vipPanel) {
        this.a = root;
        this.b = about;
        this.c = back;
        this.d = cacheSize;
        this.e = change;
        this.f = clearCache;
        this.g = difficulty;
        this.h = feedback;
        this.i = logout;
        this.j = name;
        this.k = parentWechatAction;
        this.l = privacyPolicy;
        this.m = slogan;
        this.n = studyReminder;
        this.o = studyReminderSwitch;
        this.p = studyReminderThumbOff;
        this.q = studyReminderThumbOn;
        this.r = userAgreement;
        this.s = vipBadge;
        this.t = vipOpen;
        this.u = vipOverlay;
        this.v = vipPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
