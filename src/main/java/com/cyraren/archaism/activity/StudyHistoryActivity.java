/*
 * Hosts a StudyHistoryFragment under R.id.container and passes the launching Intent's extras to it
 * as the fragment's arguments. The fragment comes from a Lazy, so both getValue calls in onCreate
 * return the same instance, and the arguments end up on the fragment that is committed. The
 * fragment is added only on a fresh start. After recreation with saved state, the FragmentManager
 * restores the fragment it already holds.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActionCallback;
import unnamed.ActivityStudyHistoryBinding;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.StudyHistoryFragment;
import unnamed.SwitchingSupplier;
import androidx.fragment.app.FragmentManager;
import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StudyHistoryActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int $stable = 0;
    
    public final Lazy binding$delegate;
    /**
     * Built only on first read, which happens only in onCreate when there is no saved state.
     */
    public final Lazy historyFragment$delegate;
    
    public StudyHistoryActivity() {
        super();
        
        SwitchingSupplier bindingInitializer = new SwitchingSupplier(26, this);
        
        binding$delegate = LazyKt.lazy(bindingInitializer);
        
        ActionCallback fragmentInitializer = new ActionCallback(14);
        
        historyFragment$delegate = LazyKt.lazy(fragmentInitializer);
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        
        ActivityStudyHistoryBinding activityViewBinding = (ActivityStudyHistoryBinding) binding$delegate.getValue();
        View root = activityViewBinding.root;
        setContentView(root);
        
        View view = findViewById(R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(11);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        // A non-null bundle means the FragmentManager brings back its own fragments. Replacing
        // here as well would swap the restored fragment for a fresh one.
        if (bundle == null) {
            Lazy historyFragment = historyFragment$delegate;
            
            Object fragment = historyFragment.getValue();
            
            Intent intent = getIntent();
            
            // Null when the Intent carries no extras; the fragment then gets null arguments.
            Bundle extras = intent.getExtras();
            
            ((StudyHistoryFragment) fragment).setArguments(extras);
            
            FragmentManager fragmentManager = getSupportFragmentManager();
            
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            
            Object fragment2 = historyFragment.getValue();
            
            transaction.replace(R.id.container, (StudyHistoryFragment) fragment2);
            
            // Commits even if the activity's state has already been saved, accepting that this
            // transaction may be lost in that case.
            transaction.commitAllowingStateLoss();
        }
    }
}
