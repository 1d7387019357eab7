/*
 * Acts for ExamSelectFragment according to index. Index 0 inflates fragment_practice into a
 * FragmentPracticeBinding, and any other index starts the request that loads the exercises to
 * review. Index 0 checks seven child IDs in order but keeps only the two buttons; the other five
 * only have to exist. The request branch runs through Pipeline and RequestLauncher in the
 * ExamViewModel's viewModelScope. A loaded result goes to ExerciseNavHandler index 2, which either
 * opens the exercises or shows a toast.
 */
package app.lesson;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.databinding.FragmentPracticeBinding;

import app.core2.Pipeline;
import app.launcher.RequestLauncher;
import app.tasks.RequestBlock;
import app.ui.binding.SuccessCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Inflates the practice screen and loads the wrong questions to review.
 */
public final class PracticeViewFactory implements Function0 {
    public final int index;
    public final ExamSelectFragment fragment;

    public PracticeViewFactory(ExamSelectFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ExamSelectFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // The layout is inflated with no parent, so the root is returned unattached
                    // and has no layout params.
                    View view = fragment.m().inflate(R.layout.fragment_practice, null, false);
                    // missingId moves to each ID before that ID is looked up, so the exception
                    // names the first view that is absent. For example, if both buttons and panels
                    // exist but real_title does not, the message names real_title.
                    int missingId = R.id.custom_practice_btn;
                    TextView customPracticeBtn = (TextView) h3.f_2.g(view, R.id.custom_practice_btn);
                    if (customPracticeBtn != null) {
                        missingId = R.id.custom_practice_panel;
                        if ((RelativeLayout) h3.f_2.g(view, R.id.custom_practice_panel) != null) {
                            missingId = R.id.custom_title;
                            if ((TextView) h3.f_2.g(view, R.id.custom_title) != null) {
                                missingId = R.id.real_practice_btn;
                                TextView realPracticeBtn = (TextView) h3.f_2.g(view, R.id.real_practice_btn);
                                if (realPracticeBtn != null) {
                                    missingId = R.id.real_practice_panel;
                                    if ((RelativeLayout) h3.f_2.g(view, R.id.real_practice_panel) != null) {
                                        missingId = R.id.real_title;
                                        if ((TextView) h3.f_2.g(view, R.id.real_title) != null) {
                                            missingId = R.id.title;
                                            if ((TextView) h3.f_2.g(view, R.id.title) != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return new FragmentPracticeBinding((ConstraintLayout) view,
                                                        customPracticeBtn, realPracticeBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // Calling getValue on the lazy creates the ExamViewModel the first time it is
                    // accessed.
                    ExamViewModel viewModel = (ExamViewModel) fragment.viewModelLazy.getValue();
                    ExerciseNavHandler onLoaded = new ExerciseNavHandler(fragment, 2);
                    CompletionAction onFinish = new CompletionAction(14);
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    Pipeline pipeline = new Pipeline();
                    pipeline.request = new RequestBlock(1, null, 4);
                    pipeline.onSuccess = new SuccessCallback(21, onLoaded, onFinish);
                    // ResultCallbackHandler index 14 prints the ApiException and then runs
                    // onFinish, so the completion action also runs when the request fails.
                    pipeline.onError = new ResultCallbackHandler(onFinish, 14);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    RequestLauncher.launch(pipeline, null, scope, Dispatchers.getMain(), 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
