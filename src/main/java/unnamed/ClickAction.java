/*
 * Click actions of the free-downloads screen, chosen by kind (missing from the first commit;
 * written from FreeDownloadsActivity): kind 0 the back button closes the screen, kind 1 the retry
 * button loads the list again.
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.data.Media;
import com.cyraren.archaism.data.PoemCheckResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements View.OnClickListener, Function1 {
    public final FreeDownloadsActivity activity;
    public final int kind;

    public ClickAction(FreeDownloadsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The image fill-in panel's handlers (BlankFillingExerciseView2), given the tapped view or the
     * check reply: 0 the major-lookup text (reading material), 1 the hint button (shows the
     * hints), 2 the image (full-screen preview), 3 the server check's PoemCheckResponse (review
     * result with the reference answer, check state 3).
     */
    public BlankFillingExerciseView2 panel;

    public ClickAction(BlankFillingExerciseView2 panel, int kind) {
        this.activity = null;
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object arg) {
        BlankFillingExerciseView2 view = this.panel;
        switch (this.kind) {
            case 0: {
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    ((TaggedHolder) listener).openMaterial();
                }
                return Unit.INSTANCE;
            }
            case 1:
                view.enableHint();
                return Unit.INSTANCE;
            case 2: {
                String url = view.getQuestion().getContent().getImageUrl();
                Media media = new Media();
                media.setUrl(url != null ? url : "");
                ArrayList medias = new ArrayList();
                medias.add(media);
                com.cyraren.archaism.activity.PreviewImageActivity.Launcher.launch(view.getFragment().requireActivity(), medias, media);
                return Unit.INSTANCE;
            }
            default: {
                PoemCheckResponse response = (PoemCheckResponse) arg;
                CorrectAnswerResult result = new CorrectAnswerResult(response.isCorrect() ? 0 : 1);
                result.correctAnswer = view.getQuestion().getContent().getAnswer();
                view.setReviewResult(result);
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    listener.updateCheckState(3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                ((LoadingViewModel) this.activity.viewModel.getValue()).fetchData();
                return;
        }
    }
}
