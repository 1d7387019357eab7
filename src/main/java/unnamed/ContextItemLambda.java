package unnamed;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.data.AppreciationAnalysis;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row binders that need the screen's Context, called with the row holder, the position and the
 * item. Kind 0: an image analysis row of the poetry analysis list (item_appreciation_analysis):
 * only the image shows, loaded from the analysis source, and a tap opens the image preview
 * (DispatchLambda 1 with the tapped analysis and the view).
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
            default:
                throw new IllegalStateException("ContextItemLambda kind " + this.kind + " is not written");
        }
    }
}
