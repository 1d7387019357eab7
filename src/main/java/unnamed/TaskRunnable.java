/*
 * Bundles many unrelated small jobs into one Runnable type. run switches on taskType and casts
 * target to the type that job expects. The constructors fix the pair: one takes the number
 * directly, and three others imply 9, 24 or 25. A taskType that does not match the target's class
 * fails with a ClassCastException at the cast. The jobs include a per-frame spring animation step,
 * a locked countdown, syncing an audio session id between two loopers, delivering a renderer
 * message, and building an emoji metadata repository from a fetched font.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.widget.ExpandableTextView;

import java.util.Arrays;
import androidx.core.os.BundleKt;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value without a case of its own reaches the default branch.
     */
    public final int taskType;
    /**
     * Object the chosen job works on; its runtime class must match what that branch casts it to.
     */
    public final Object target;

    /**
     * Always type 9; only the shortcut is kept, and textView and viewCallback are ignored.
     */
    public TaskRunnable(DebugShortcut shortcut, TextView textView, kotlin.jvm.functions.Function1 viewCallback) {
        this.taskType = 9;
        this.target = shortcut;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 1:
                AppreciationPoetryAnalysisView.scrollToTop((AppreciationPoetryAnalysisView) this.target);
                return;
            case 9: {
                DebugShortcut shortcut = (DebugShortcut) this.target;
                // The current time is read and the result discarded.
                System.currentTimeMillis();
                Fragment viewModelOwner = shortcut.fragment;
                UserSession.INSTANCE.getClass();
                // Opens DebugActivity only for VIP sessions and only when the fragment still has a
                // host context; the extras bundle is built from an empty array.
                if (UserSession.isVip()) {
                    kotlin.Pair[] codeNameArr = new kotlin.Pair[0];
                    Context hostContext = viewModelOwner.getContext();
                    if (hostContext != null) {
                        Intent intent = new Intent(hostContext, DebugActivity.class);
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(codeNameArr, 0)));
                        hostContext.startActivity(intent);
                    }
                }
                return;
            }
            // The getter's result is discarded; branches 21 and 22 do the same on their own view
            // types.
            case 20:
                ((EssayQuestionView) this.target).getStateChangeListener();
                return;
            case 21:
                ((BlankFillingExerciseView2) this.target).getStateChangeListener();
                return;
            case 22:
                ((PoemBlankFillingView) this.target).getStateChangeListener();
                return;
            case 26: {
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                int defaultValue = ExpandableTextView.DEFAULT_VALUE;
                expandableTextView.updateText(false);
                return;
            }
            // Any taskType without a case of its own, including 29 and above, is treated as an
            // AppreciationHomeFragment.
            default:
                ((AppreciationHomeFragment) this.target).updateArrowVisibility();
                return;
        }
    }

    /**
     * The general constructor; the caller must pair i with a target of the class that branch casts
     * to.
     */
    public TaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

}
