/*
 * Hosts a StudyHistorySummaryFragment under R.id.container and hands it the launching Intent's
 * extras as arguments. Unlike the history screen, onCreate performs the replace on every call,
 * including recreation with saved state. A fragment restored by the FragmentManager is therefore
 * swapped for this activity's own lazily built instance. The static initializer only creates a
 * Companion that holds nothing but its constructor.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActionCallback;
import unnamed.ActivityStudyHistorySummaryBinding;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.StudyHistorySummaryFragment;
import unnamed.SwitchingSupplier;
import androidx.fragment.app.FragmentManager;
import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StudyHistorySummaryActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int $stable = 0;
    
    public final Lazy binding$delegate;
    /**
     * One fragment per activity instance, created on first read in onCreate.
     */
    public final Lazy summaryFragment$delegate;
    
    static {
        new Companion(null);
    }
    
    public StudyHistorySummaryActivity() {
        super();
        
        SwitchingSupplier bindingInitializer = new SwitchingSupplier(27, this);
        
        binding$delegate = LazyKt.lazy(bindingInitializer);
        
        ActionCallback fragmentInitializer = new ActionCallback(15);
        
        summaryFragment$delegate = LazyKt.lazy(fragmentInitializer);
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        
        ActivityStudyHistorySummaryBinding activityViewBinding = (ActivityStudyHistorySummaryBinding) binding$delegate.getValue();
        View root = activityViewBinding.root;
        setContentView(root);
        
        View view = findViewById(R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(12);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        // Both getValue calls below return the same object, so the arguments are set on exactly
        // the fragment that is committed.
        Lazy summaryFragment = summaryFragment$delegate;
        
        Object fragment = summaryFragment.getValue();
        
        Intent intent = getIntent();
        // Null when the Intent has no extras, in which case the fragment gets null arguments.
        Bundle extras = intent.getExtras();
        
        ((StudyHistorySummaryFragment) fragment).setArguments(extras);
        
        FragmentManager fragmentManager = getSupportFragmentManager();
        
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        
        Object fragment2 = summaryFragment.getValue();
        
        // Runs even when a bundle is present, so any fragment the FragmentManager restored into
        // the container is replaced.
        transaction.replace(R.id.container, (StudyHistorySummaryFragment) fragment2);
        
        // Allows the commit after state has been saved; the transaction may then be lost if the
        // activity is restored later.
        transaction.commitAllowingStateLoss();
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
