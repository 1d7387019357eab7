package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.AppreciationAnalysis;
import com.cyraren.archaism.data.ReviewKeyword;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row binders that need the screen's Context, called with the row holder, the position and the
 * item. Kind 0: an image analysis row of the poetry analysis list (item_appreciation_analysis):
 * only the image shows, loaded from the analysis source, and a tap opens the image preview
 * (DispatchLambda 1 with the tapped analysis and the view). Kind 3: a keyword row of the review
 * round's summary (ExerciseSummaryView, DispatchLambda 14), bound as the study-history summary
 * binds its keywords (ReviewListBinder 1). Kind 2 is built only by DispatchLambda 5, which nothing
 * builds, and has no case.
 */
public final class ContextItemLambda implements Function3 {
    public final int kind;
    public final Context context;
    public final Object owner;

    public ContextItemLambda(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object holder, Object position, Object item) {
        switch (this.kind) {
            case 0: {
                AppreciationAnalysis analysis = (AppreciationAnalysis) item;
                AppreciationAnalysisBinding binding = (AppreciationAnalysisBinding) ((Receiver) holder).binding;
                binding.text.setVisibility(View.GONE);
                binding.current.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(analysis.getSrc()).into(binding.img);
                ClickBinder2.setOnClick(binding.img, new DispatchLambda(1, analysis, this.owner));
                return Unit.INSTANCE;
            }
            case 3: {
                int index = (Integer) position;
                ReviewKeyword keyword = (ReviewKeyword) item;
                ExamSummaryScoreBinding binding = (ExamSummaryScoreBinding) ((Receiver) holder).binding;
                binding.flag.setImageResource(keyword.getState() != 0 ? R.drawable.ic_right : R.drawable.ic_wrong);
                binding.index.setText(keyword.getKeyword());
                binding.score.setText(keyword.getStateLabel());
                binding.divider.setVisibility(index != ((ExerciseSummaryView) this.owner).items.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextItemLambda kind " + this.kind + " is not written");
        }
    }
}
