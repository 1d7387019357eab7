/*
 * Missing from the first commit (its caller, PoemStudyFragment.showExtendedPoem, names it by the
 * obfuscated name that the renaming pass had turned into ArticleList, the list data class): the
 * extended-poem step (5, 扩展诗文) of an appreciation lesson. It shows the view model's current
 * extended poem (AppreciationViewModel.getCurrentStudy(), the "study" entry at extendIndex): title,
 * dynasty·author, the poem's lines, then the contrast heading and the contrast analyses, text rows
 * and image rows in the row layout of the analysis step (item_appreciation_analysis). The step's
 * questions follow as step 6 in the fragment: on phones the view carries its own next button, as
 * PoemStudyView does, which tells the host's step listener that the step is done (onStepsFinished).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.course.StepChangeListener;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.AnalysisText;
import com.cyraren.archaism.data.AppreciationAnalysis;
import com.cyraren.archaism.data.AppreciationStudy;

/**
 * Builds the extended-poem step as a full-size scrolling column with a separate next button pinned
 * to the bottom-right corner. bindQuestion clears the column and rebuilds it from the view model's
 * current study, so it can be called again whenever the study changes. Tapping next only reports
 * that the steps are finished to the step listener, which the base panel supplies and which may be
 * absent.
 */
public final class ExtendedPoemView extends AnswerPanelBase {
    /**
     * The column that bindQuestion fills; every row it adds lives here and is removed on the next
     * bind.
     */
    public final LinearLayout content;

    public ExtendedPoemView(Context context) {
        super(context);
        NestedScrollView scrollView = new NestedScrollView(context);
        this.content = new LinearLayout(context);
        this.content.setOrientation(LinearLayout.VERTICAL);
        // The same 16dp padding goes on all four sides of the column.
        int padding = BundleUtils.dp(16);
        this.content.setPadding(padding, padding, padding, padding);
        scrollView.addView(this.content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView next = new TextView(context);
        next.setId(R.id.next);
        next.setText("下一步");
        next.setGravity(Gravity.CENTER);
        next.setPadding(BundleUtils.dp(16), BundleUtils.dp(12), BundleUtils.dp(16), BundleUtils.dp(12));
        // GONE rather than INVISIBLE, so on tablets the button takes no space and only the host's
        // own controls move the step on.
        next.setVisibility(ScreenUtil.isPad() ? View.GONE : View.VISIBLE);
        addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The callback must return Kotlin's Unit; when no step listener is set, a tap does
        // nothing.
        ClickBinder2.bind(next, it -> {
            StepChangeListener listener = getStepChangeListener();
            if (listener != null) {
                listener.onStepsFinished();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Appends one full-width, horizontally centred row to content and returns it, so callers can
     * add their own padding; sizeSp goes to setTextSize(float), which reads the value as sp.
     */
    private TextView addText(CharSequence text, float sizeSp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        this.content.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    @Override
    public void bindQuestion() {
        // Clearing first keeps a repeated bind from stacking a second copy of the rows under the
        // first.
        this.content.removeAllViews();
        AppreciationViewModel viewModel = getViewModelAppreciation();
        // When there is no view model, no response, or studyIndex falls outside the studies list,
        // the method returns early and the column stays empty.
        if (viewModel == null || viewModel.response == null
                || viewModel.studyIndex < 0 || viewModel.studyIndex >= viewModel.response.getStudies().size()) {
            return;
        }
        AppreciationStudy study = viewModel.getCurrentStudy();
        addText(study.getTitle(), 20f, true);
        String dynasty = study.getDynasty();
        String author = study.getAuthor();
        // The separator goes in only when both parts are present: "唐" and "李白" give "唐·李白", a
        // single part stands alone, and with neither part the byline row is skipped.
        StringBuilder byline = new StringBuilder();
        if (dynasty != null && !dynasty.isEmpty()) {
            byline.append(dynasty);
        }
        if (author != null && !author.isEmpty()) {
            if (byline.length() > 0) {
                byline.append("\u00b7");
            }
            byline.append(author);
        }
        if (byline.length() > 0) {
            addText(byline, 14f, false).setPadding(0, BundleUtils.dp(4), 0, BundleUtils.dp(8));
        }
        // Each content entry is cast to String and becomes its own row with 2dp above and below.
        for (Object line : study.getContent()) {
            addText((String) line, 17f, false).setPadding(0, BundleUtils.dp(2), 0, BundleUtils.dp(2));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String contrastHeading = study.getContrastHeading();
        if (contrastHeading != null && !contrastHeading.isEmpty()) {
            // Inflating with attach set to true adds the heading straight to content, after the
            // poem lines.
            ContrastHeadingBinding heading = ContrastHeadingBinding.inflate(inflater, this.content, true);
            heading.text.setText(contrastHeading);
            heading.rootView.setPadding(0, BundleUtils.dp(16), 0, BundleUtils.dp(8));
        }
        // Each contrast item becomes one analysis row, with that row's current marker hidden.
        for (Object item : study.getContrast()) {
            AppreciationAnalysis analysis = (AppreciationAnalysis) item;
            AppreciationAnalysisBinding row = AppreciationAnalysisBinding.inflate(inflater, this.content, true);
            row.current.setVisibility(View.GONE);
            // Only the type "img" shows an image, loaded with Glide from src; any other type, null
            // included, shows text, since equals on the literal tolerates null.
            if ("img".equals(analysis.getType())) {
                row.text.setVisibility(View.GONE);
                row.img.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(analysis.getSrc()).into(row.img);
            } else {
                row.img.setVisibility(View.GONE);
                row.text.setVisibility(View.VISIBLE);
                // The text parts are joined with line breaks, so "a", "b" and "c" give "a\nb\nc";
                // when texts is null the row's text is empty.
                StringBuilder text = new StringBuilder();
                if (analysis.getTexts() != null) {
                    for (Object part : analysis.getTexts()) {
                        if (text.length() > 0) {
                            text.append('\n');
                        }
                        text.append(((AnalysisText) part).getContent());
                    }
                }
                row.text.setText(text);
            }
        }
    }
}
