/*
 * Fragment that shows the review layout and sets up nothing in initView. Its binding is created
 * through q0_2 on the first createView call and reused afterwards, since the Lazy keeps its first
 * value.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;

import base.BaseFragment;
import databinding.ReviewFragmentBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class SimpleFragment extends BaseFragment {
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new androidx.lifecycle.q0_2(26, this));

    public SimpleFragment() {
        OwnerProducer storeGetter = new OwnerProducer(26, this);
        OwnerProducer viewModelGetter = new OwnerProducer(27, storeGetter);
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelGetter);
        Reflection.getOrCreateKotlinClass(ExerciseViewModel.class);
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return ((ReviewFragmentBinding) binding$delegate.getValue()).root;
    }

    @Override
    public void initView(View view) {
    }
}
