/*
 * Hosts a LoginFragment built from a lazy provider, with the intent extras as its arguments, and
 * offers a static Launcher to open the screen. On back, the normal back handling runs first, and
 * then an analytics check records that a visitor login was abandoned. Launcher.start adds intent
 * flags depending on the kind of context and on the clearTop request.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyraren.archaism.R;


import unnamed.Analytics;
import unnamed.LoginBinding;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.LoginFragment;
import unnamed.ProviderFactory2;
import unnamed.SwitchingSupplier;
import unnamed.UserSession;
import unnamed.EventChannel;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 登录 Activity
 * <p>
 * 承载 {@link LoginFragment}
 */
public final class LoginActivity extends BaseLoadingActivity
{
    public static final Launcher launcher = new Launcher(null);

    public final Lazy binding = LazyKt.lazy(new SwitchingSupplier(5, this));

    public final Lazy fragment = LazyKt.lazy(new ProviderFactory2(10));

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // 游客登录流程中返回且仍未登录时，记为拒绝游客登录
        EventChannel channel = Analytics.loginEvents;
        // Only the most recent event counts; if anything was posted after "visitor_login_start",
        // no denial is recorded.
        if (Intrinsics.areEqual(channel.lastEvent(),"visitor_login_start"))
        {
            UserSession instance = UserSession.INSTANCE;
            instance.getClass();
            if (!UserSession.isLoggedIn())
            {
                channel.logEvent("visitor_login_denied");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((LoginBinding)binding.getValue()).root);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container),new InsetsCallback(4));
        ((LoginFragment)fragment.getValue()).setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, ((LoginFragment)fragment.getValue()));
        transaction.commitAllowingStateLoss();
    }

    public static final class Launcher
    {
        public Launcher(DefaultConstructorMarker marker)
        {
        }

        public static void start(Context context, boolean clearTop)
        {
            // Calling getClass makes a null context fail here with a NullPointerException before
            // any intent is built.
            context.getClass();
            Intent intent = new Intent(context,LoginActivity.class);
            // An Application context gets an extra flag; an Activity context starts without it.
            if(context instanceof Application)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // addFlags ORs into the flags already set, so when the context is an Application and
            // clearTop is true, both values are combined without clashing.
            if(clearTop)
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }
    }
}
