/*
 * Performs one of three actions for a PadGuideFragment, chosen by the kind given at construction.
 * Kind 0 inflates the intro layout into an IntroBinding. Kind 1 launches a follow-up action from
 * the host activity, and the default kind switches the main activity to tab 1. Kind 1 creates that
 * kind 2 action itself, so the two run as a chain.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.MainActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroFragmentAction implements Function0 {
    public final int kind;
    public final PadGuideFragment fragment;

    public IntroFragmentAction(PadGuideFragment fragment, int tag) {
        this.kind = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        PadGuideFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PadGuideFragment.DEFAULT_INDEX;
                // The web view lookup has no null check and is not kept in the binding. The list,
                // the share icon and the VIP button are required; contentId names whichever one is
                // missing in the failure report, and then null is returned.
                View contentView = fragment.getLayoutInflater().inflate(R.layout.fragment_intro, null, false);
                int contentId = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.list);
                if (list != null) {
                    WebView guideweb = (WebView) ViewBindings.findChildViewById(contentView, R.id.pad_guide_web);
                    contentId = R.id.side_share;
                    ImageView share = (ImageView) ViewBindings.findChildViewById(contentView, R.id.side_share);
                    if (share != null) {
                        contentId = R.id.vip_btn;
                        TextView vip = (TextView) ViewBindings.findChildViewById(contentView, R.id.vip_btn);
                        if (vip != null) {
                            return new IntroBinding(contentView, list, share, vip);
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentId)));
                return null;
            case 1:
                int i3 = PadGuideFragment.DEFAULT_INDEX;
                // The static AnalyticsTracker.appVersion field is overwritten before launching, so
                // anything that reads it afterwards sees this value.
                AnalyticsTracker.appVersion = "manual_entry";
                FragmentActivity host = fragment.requireActivity();
                BundleUtils.launch(host, new IntroFragmentAction(fragment, 2));
                return unit;
            default:
                int i12 = PadGuideFragment.DEFAULT_INDEX;
                FragmentActivity host2 = fragment.requireActivity();
                MainActivity mainactivity = null;
                // Hosts other than MainActivity are left untouched.
                if (host2 instanceof MainActivity) {
                    mainactivity = (MainActivity) host2;
                }
                if (mainactivity != null) {
                    mainactivity.selectTab(1);
                }
                return unit;
        }
    }
}
