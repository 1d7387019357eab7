/*
 * Fragment that shows the practice layout, whose binding is created lazily on first access, and
 * wires a primary and a secondary button to click handlers of kinds 0 and 1. An ExamViewModel is
 * declared through ViewModelLazy and is resolved only when its value is first read.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;
import databinding.FragmentPracticeBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder2;

public final class CourseFragment extends BaseFragment {

    public final ViewModelLazy examViewModel;
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new CourseBindingProvider(this, 0));

    public CourseFragment() {
        OwnerProducer fragmentProducer = new OwnerProducer(24, this);
        OwnerProducer ownerProducer = new OwnerProducer(25, fragmentProducer);
        // NONE mode skips locking, so this owner lazy must only be read from one thread, normally
        // the main thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        this.examViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class), new OwnerValueLambda(owner, 12), new LazyViewModelProvider(this, owner, 3), new OwnerValueLambda(owner, 13));
    }

    @Override
    public View createView(LayoutInflater inflater) {
        ConstraintLayout root = ((FragmentPracticeBinding) binding$delegate.getValue()).root;
        return root;
    }

    @Override
    public void initView(View view) {
        ClickBinder2.setOnClick(((FragmentPracticeBinding) binding$delegate.getValue()).primaryButton, new CourseClickHandler(this, 0));
        ClickBinder2.setOnClick(((FragmentPracticeBinding) binding$delegate.getValue()).secondaryButton, new CourseClickHandler(this, 1));
    }
}
