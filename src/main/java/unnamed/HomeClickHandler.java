/*
 * Click actions for HomeFragment, chosen by kind. Kind 0 opens a profile screen: where
 * ScreenUtil.isSupported holds, it shows a new ProfileFragment in MainActivity's secondary pane,
 * and otherwise it starts SettingsActivity. Kinds 1 and 2 and any other value each request a
 * permission with the same provider, then run a HomeAction whose code depends on the kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.SettingsActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;

public final class HomeClickHandler implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 expect a ConstraintLayout and the rest expect a View. Any other
                // argument throws ClassCastException, and null throws NullPointerException at
                // getClass().
                ConstraintLayout it = (ConstraintLayout) obj;
                it.getClass();
                HomeFragment fragment = this.fragment;
                if (ScreenUtil.isSupported()) {
                    FragmentActivity hostActivity = fragment.getActivity();
                    // If the host is not a MainActivity, this click does nothing.
                    MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (mainActivity != null) {
                        mainActivity.showSecondaryFragment(new ProfileFragment());
                    }
                } else {
                    // The empty pairs array gives an empty extras bundle, so SettingsActivity
                    // starts with no arguments.
                    Pair[] pairs = {};
                    Context hostContext = fragment.getActivity();
                    // A fragment not attached to an activity has no context to start from, so
                    // nothing happens.
                    if (hostContext != null) {
                        Intent intent = new Intent(hostContext, SettingsActivity.class);
                        Pair[] pairs2 = Arrays.copyOf(pairs, 0);
                        intent.putExtras(BundleKt.bundleOf(pairs2));
                        hostContext.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ConstraintLayout it2 = (ConstraintLayout) obj;
                it2.getClass();
                Context context = this.fragment.getContext();
                // Kind 1 runs HomeAction code 1, kind 2 runs code 3 and the default kind runs code
                // 2. Kind numbers and action codes therefore do not match one to one.
                HomeAction block = new HomeAction(this.fragment, 1);
                DialogHelper.checkThenRun(context, new ProviderLambda(24), block);
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                it3.getClass();
                Context context2 = this.fragment.getContext();
                HomeAction block2 = new HomeAction(this.fragment, 3);
                DialogHelper.checkThenRun(context2, new ProviderLambda(24), block2);
                return Unit.INSTANCE;
            default:
                View it4 = (View) obj;
                it4.getClass();
                Context context3 = this.fragment.getContext();
                HomeAction block3 = new HomeAction(this.fragment, 2);
                DialogHelper.checkThenRun(context3, new ProviderLambda(24), block3);
                return Unit.INSTANCE;
        }
    }
}
