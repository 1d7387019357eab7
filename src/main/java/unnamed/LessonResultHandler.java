package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationStudy;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LessonResultHandler implements Function1 {

    /**
     * Selects which response type invoke expects; passing another type throws on the cast.
     */
    public final int kind;
    public final MistakeReviewFragment fragment;
    /**
     * The question the request was made for; its id drives matching and its type decides whether
     * the translation toggle shows.
     */
    public final Question question;

    public LessonResultHandler(MistakeReviewFragment fragment, Question question, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.question = question;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        // Starts at 1, meaning show the translation toggle, and is cleared for question types 2
        // and 4.
        int showToggle = 1;
        Question question = this.question;
        MistakeReviewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                GuideLesson lesson = (GuideLesson) value;
                lesson.getClass();
                QuestionCard card = fragment.currentCard;
                ContentAdapter adapter = fragment.adapter;
                // When the card is null, holds no question, or holds a question with another id,
                // nothing on screen changes.
                if (card != null) {
                    Question current = card.getQuestion();
                    if (current != null && current.getId() == question.getId()) {
                        // Each article becomes a Sentence with its original and translation, in
                        // article order. An empty article list still replaces the adapter's items
                        // with nothing.
                        Iterable iterable = (Iterable) lesson.getArticles();
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Article article : (Iterable<Article>) iterable) {
                            Sentence sentence = new Sentence();
                            sentence.setOriginal(article.getOriginal());
                            sentence.setTranslation(article.getTranslation());
                            list.add(sentence);
                        }
                        adapter.setItems(list, null, null);
                        // Adds a 17 dp spacer after the sentences so the last one is not flush
                        // with the bottom.
                        AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(17), 0, 2, null));
                        // For example, a type 3 question keeps showToggle at 1 and gets a visible
                        // toggle, while type 2 or 4 hides it.
                        if (question.getType() == 2 || question.getType() == 4) {
                            showToggle = 0;
                        }
                        // The wide layout hands the original text to the side panel and leaves the
                        // inline views untouched.
                        if (LayoutConfig.isWideLayout()) {
                            fragment.showPanel(PanelTab.ORIGINAL_TEXT, lesson.getOriginalText(), null);
                        } else {
                            TextView textView = fragment.getViews().getOriginalTextView();
                            if (textView != null) {
                                textView.setText(lesson.getOriginalText());
                            }
                            View originalView = fragment.getViews().getOriginalTextView();
                            if (originalView != null) {
                                // 0 is View.VISIBLE and 8 is View.GONE in these setVisibility
                                // calls.
                                originalView.setVisibility(0);
                            }
                            View toggleView = fragment.getViews().getTranslateToggle();
                            if (toggleView != null) {
                                if (showToggle != 0) {
                                    toggleView.setVisibility(0);
                                } else {
                                    toggleView.setVisibility(8);
                                }
                            }
                            // Switches the state view to content only after the inline text and
                            // toggle are set.
                            fragment.getStateView().showContent();
                            View panelView = fragment.getViews().getPanelView();
                            if (panelView != null) {
                                panelView.setVisibility(0);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                SentencesResponse response = (SentencesResponse) value;
                response.getClass();
                ContentAdapter adapter = fragment.adapter;
                // Unlike kind 0, no current-card check is made, so the response's sentences are
                // shown whatever card is open.
                adapter.setItems(response.getSentences(), null, null);
                AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(17), 0, 2, null));
                if (question.getType() == 2 || question.getType() == 4) {
                    showToggle = 0;
                }
                if (LayoutConfig.isWideLayout()) {
                    // The panel also receives a DeferredAction built from the response with code
                    // 2.
                    fragment.showPanel(PanelTab.ORIGINAL_TEXT, response.getSource().getOriginalText(), new DeferredAction(response, 2));
                } else {
                    TextView textView = fragment.getViews().getOriginalTextView();
                    if (textView != null) {
                        textView.setText(response.getSource().getOriginalText());
                    }
                    View listView = (RecyclerView) fragment.getViews().sentenceList.getValue();
                    if (listView != null) {
                        // View.post queues the PostedTask (code 18) on the UI thread, so it runs
                        // after this callback returns, with the new items already handed to the
                        // adapter.
                        listView.post(new PostedTask(18, fragment, response));
                    }
                    View toggleView = fragment.getViews().getTranslateToggle();
                    if (toggleView != null) {
                        if (showToggle != 0) {
                            toggleView.setVisibility(0);
                        } else {
                            toggleView.setVisibility(8);
                        }
                    }
                    fragment.getStateView().showContent();
                    View panelView = fragment.getViews().getPanelView();
                    if (panelView != null) {
                        panelView.setVisibility(0);
                    }
                }
                return unit;
            }
            default: {
                AppreciationResponse response = (AppreciationResponse) value;
                response.getClass();
                // Without an appreciation, only a text toast is shown and the adapter keeps its
                // previous items.
                if (response.getAppreciation() != null) {
                    ContentAdapter adapter = fragment.adapter;
                    // Cleared first because the list is then rebuilt item by item with addItem.
                    adapter.clear();
                    View originalView = fragment.getViews().getOriginalTextView();
                    if (originalView != null) {
                        originalView.setVisibility(8);
                    }
                    // Find the study whose questions include the current question.
                    ArrayList studies = response.getStudies();
                    // Linear search in which the first study holding a question with the same id
                    // wins. Studies with an empty question list are skipped, and found ends as
                    // null when nothing matches.
                    int studyCount = studies.size();
                    int studyIndex = 0;
                    Object found;
                    search:
                    while (true) {
                        if (studyIndex >= studyCount) {
                            found = null;
                            break;
                        }
                        found = studies.get(studyIndex);
                        studyIndex++;
                        ArrayList questions = ((AppreciationStudy) found).getQuestions();
                        if (questions == null || questions.isEmpty()) {
                            continue;
                        }
                        int questionCount = questions.size();
                        int questionIndex = 0;
                        Object candidate;
                        do {
                            if (questionIndex >= questionCount) {
                                // This study's questions are exhausted, so the outer loop moves on
                                // to the next study.
                                continue search;
                            }
                            candidate = questions.get(questionIndex);
                            questionIndex++;
                        } while (((Question) candidate).getId() != question.getId());
                        break;
                    }
                    AppreciationStudy study = (AppreciationStudy) found;
                    if (study != null) {
                        // The matched study comes first as its title and contents, each framed by
                        // 3 dp spacers.
                        AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(3), 0, 2, null));
                        AdapterItems.addItem(adapter, study.getTitle());
                        AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(3), 0, 2, null));
                        AdapterItems.addItems(adapter, study.getContents());
                    }
                    Appreciation appreciation = response.getAppreciation();
                    if (appreciation != null) {
                        if (study != null) {
                            // The Boolean.TRUE item is added only when a study section comes
                            // before the appreciation.
                            AdapterItems.addItem(adapter, Boolean.TRUE);
                        }
                        AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(3), 0, 2, null));
                        AdapterItems.addItem(adapter, appreciation.getTitle());
                        AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(3), 0, 2, null));
                        ArrayList contents = appreciation.getContents();
                        ArrayList textContents = new ArrayList<>();
                        int contentCount = contents.size();
                        int contentIndex = 0;
                        while (contentIndex < contentCount) {
                            Object content = contents.get(contentIndex);
                            contentIndex++;
                            // Items of type "img" are dropped; for example contents of text, img,
                            // text add only the two text items.
                            if (!Intrinsics.areEqual(((AppreciationContent) content).getType(), "img")) {
                                textContents.add(content);
                            }
                        }
                        AdapterItems.addItems(adapter, textContents);
                    }
                    AdapterItems.addItem(adapter, new SpacerItem(DisplayUnits.dp(17), 0, 2, null));
                    // The wide layout passes no text to the panel and returns early, skipping all
                    // inline view changes.
                    if (LayoutConfig.isWideLayout()) {
                        fragment.showPanel(PanelTab.ORIGINAL_TEXT, null, null);
                        return unit;
                    }
                    View hiddenOriginalView = fragment.getViews().getOriginalTextView();
                    if (hiddenOriginalView != null) {
                        hiddenOriginalView.setVisibility(8);
                    }
                    View toggleView = fragment.getViews().getTranslateToggle();
                    if (toggleView != null) {
                        // The toggle is hidden for every appreciation, whatever the question type.
                        toggleView.setVisibility(8);
                    }
                    fragment.getStateView().showContent();
                    View panelView = fragment.getViews().getPanelView();
                    if (panelView != null) {
                        panelView.setVisibility(0);
                    }
                    return unit;
                }
                MessageToaster.showText("原文暂不可用");
                return unit;
            }
        }
    }
}
