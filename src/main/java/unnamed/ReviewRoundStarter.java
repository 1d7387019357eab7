/*
 * Missing from the first commit; written from its callers. Result callback of
 * ReviewFragment.loadReviewDetail: the round's questions (review/mixed/round/{roundId}) are kept on
 * the application (ArchaismApplication.reviewMixedDetailResponse) and ExercisesActivity is started
 * to run them; the card is the round card the tap came from.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.cyraren.archaism.data.ReviewMixedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewRoundStarter implements Function1 {
    public final ReviewMixedResponse card;
    public final ReviewFragment fragment;

    public ReviewRoundStarter(ReviewMixedResponse card, ReviewFragment fragment) {
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object data) {
        ArchaismApplication.Companion.getApplication().reviewMixedDetailResponse = (ReviewMixedDetailResponse) data;
        Context context = this.fragment.getActivity();
        // A detached fragment has no activity: the round is kept but nothing is started.
        if (context != null) {
            context.startActivity(new Intent(context, ExercisesActivity.class));
        }
        return Unit.INSTANCE;
    }
}
