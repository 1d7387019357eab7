/*
 * Shows the splash layout with edge-to-edge insets, then branches on the stored privacy-agreement
 * flag. When the flag is set, the runnable held in navigateRunnable is posted on a main-looper
 * Handler to run 250 ms later. Otherwise PrivacyChecker.check runs and a PrivacyDialog is shown
 * with two SplashLambda callbacks, one for each choice. onDestroy clears that Handler, so a
 * runnable still pending when the activity is destroyed never runs.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.BaseLoadingActivity;
import unnamed.DelayedTask2;
import unnamed.AppSettings;
import unnamed.InsetsCallback;
import unnamed.PrivacyChecker;
import unnamed.PrivacyDialog;
import unnamed.SplashLambda;
import unnamed.SplashViewBinding;
import androidx.activity.EdgeToEdge;
import kotlin.Lazy;

public final class SplashActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    
    /**
     * Built on the first getValue call, which is in onCreate after super.onCreate, so the binding
     * is created only once the activity is being set up.
     */
    public final Lazy binding$delegate;
    /**
     * Tied to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler;
    public final DelayedTask2 navigateRunnable;
    
    public SplashActivity() {
        super();
        
        SplashLambda bindingInitializer = new SplashLambda(this, INITIAL_VALUE);
        
        binding$delegate = kotlin.LazyKt.lazy(bindingInitializer);
        
        Looper main = Looper.getMainLooper();
        
        handler = new Handler(main);
        
        DelayedTask2 runnable = new DelayedTask2(26, this);
        
        navigateRunnable = runnable;
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        
        SplashViewBinding splashViewBinding = (SplashViewBinding) binding$delegate.getValue();
        View root = splashViewBinding.root;
        setContentView(root);
        
        View view = findViewById(R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(10);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        boolean agreePrivacy = AppSettings.INSTANCE.getAgreePrivacy();
        
        if (agreePrivacy) {
            DelayedTask2 navigateRunnable = this.navigateRunnable;
            
            // Runs after a 250 ms delay rather than at once; if the activity is destroyed first,
            // onDestroy removes this post.
            handler.postDelayed(navigateRunnable, 250L);
        } else {
            PrivacyChecker.check(this);
            
            SplashLambda agreeCallback = new SplashLambda(this, 1);
            
            SplashLambda disagreeCallback = new SplashLambda(this, 2);
            
            PrivacyDialog privacyDialog = new PrivacyDialog(this,
                                                            agreeCallback,
                                                            disagreeCallback);
            
            privacyDialog.show();
        }
    }
    
    /**
     * The body is empty, so Back neither finishes the splash nor interrupts the delayed runnable
     * or the privacy dialog.
     */
    @Override
    public final void onBackPressed() {
        
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this Handler, including
        // navigateRunnable if it has not run yet.
        handler.removeCallbacksAndMessages(null);
    }
}
