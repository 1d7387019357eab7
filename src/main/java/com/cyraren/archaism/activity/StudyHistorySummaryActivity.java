package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyraren.archaism.R;


import unnamed.ActionCallback;
import unnamed.ActivityViewBinding;
import unnamed.BaseLoadingActivity;
import unnamed.InsetsCallback;
import unnamed.StudyHistorySummaryFragment;
import unnamed.SwitchingSupplier;
import unnamed.pb1;
import unnamed.qo0;
import unnamed.rj;
import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudyHistorySummaryActivity extends BaseLoadingActivity {
    public static final int INITIAL_VALUE = 0;
    
    public final SynchronizedLazyImpl binding$delegate;
    public final SynchronizedLazyImpl summaryFragment$delegate;
    
    static {
        new Companion(null);
    }
    
    public StudyHistorySummaryActivity() {
        super();
        
        SwitchingSupplier bindingInitializer = new SwitchingSupplier(27, this);
        
        binding$delegate = new SynchronizedLazyImpl(bindingInitializer, null, 2, null);
        
        ActionCallback fragmentInitializer = new ActionCallback(15);
        
        summaryFragment$delegate = new SynchronizedLazyImpl(fragmentInitializer, null, 2, null);
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        qo0.a(this);
        
        ActivityViewBinding activityViewBinding = (ActivityViewBinding) binding$delegate.getValue();
        View root = activityViewBinding.root;
        setContentView(root);
        
        View view = findViewById(R.id.container);
        
        InsetsCallback insetsCallback = new InsetsCallback(12);
        
        
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsCallback);
        
        SynchronizedLazyImpl summaryFragment = summaryFragment$delegate;
        
        Object fragment = summaryFragment.getValue();
        
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        
        ((StudyHistorySummaryFragment) fragment).setArguments(extras);
        
        pb1 fragmentManager = t();
        
        rj transaction = new rj(fragmentManager);
        
        Object fragment2 = summaryFragment.getValue();
        
        transaction.e((StudyHistorySummaryFragment) fragment2);
        
        transaction.j(true, true);
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
