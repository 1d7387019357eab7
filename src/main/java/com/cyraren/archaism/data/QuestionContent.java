package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Body of one question: instruction, title, options, media, blank answers and titles, per-blank
 * dots, hints, formatted options, the correct answer, score, inputs, surrounding text, sentence
 * ids, highlighted words, keywords and analysis. Some fields start as empty strings or lists,
 * while options, imgUrl, readingMp3, blankAnswers, blankTitles, subTitle, blankTitleDots, hints,
 * formatOptions, boldWords, keywords and scoringRule may be null. getFormattedAnswers is the only
 * derived value.
 */
public final class QuestionContent implements Serializable {

    @SerializedName("instruction")
    private String instruction = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("options")
    private ArrayList<String> options;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("reading_mp3")
    private String readingMp3;

    @SerializedName("blank_answers")
    private ArrayList<String> blankAnswers;

    @SerializedName("blank_titles")
    private ArrayList<String> blankTitles;

    @SerializedName("sub_title")
    private String subTitle;

    /**
     * One inner list of TitleDot for each blank, which presumably lines up with blankTitles by
     * index.
     */
    @SerializedName("blank_title_dots")
    private List<? extends List<TitleDot>> blankTitleDots;

    @SerializedName("hints")
    private ArrayList<String> hints;

    @SerializedName("format_options")
    private ArrayList<FormatOption> formatOptions;

    @SerializedName("correct_answer")
    private String correctAnswer = "";

    /**
     * A string, not a number, so callers parse it themselves if they need arithmetic.
     */
    @SerializedName("total_score")
    private String totalScore = "";

    @SerializedName("inputs")
    private ArrayList<String> inputs = new ArrayList<>();

    @SerializedName("pre_title")
    private String preTitle = "";

    @SerializedName("post_title")
    private String postTitle = "";

    @SerializedName("sentence_ids")
    private ArrayList<Long> sentenceIds = new ArrayList<>();

    @SerializedName("bold_words")
    private ArrayList<HighlightText> boldWords;

    @SerializedName("keywords")
    private ArrayList<Keyword> keywords;

    @SerializedName("scoring_rule")
    private String scoringRule;

    @SerializedName("analysis")
    private String analysis = "";

    @SerializedName("review_keywords")
    private ArrayList<String> reviewKeywords = new ArrayList<>();

    @SerializedName("pinyin")
    private String pinyin;

    /**
     * Where a poem fill-in line comes from (PoemBlankFillingView shows it under the line when not
     * empty). The field name is a guess: no reply of the stub server carries it.
     */
    @SerializedName("source")
    private String source = "";

    static {
        new Companion(null);
    }

    public final String getAnalysis() {
        return this.analysis;
    }

    public final ArrayList getBlankAnswers() {
        return this.blankAnswers;
    }

    public final List getBlankTitleDots() {
        return this.blankTitleDots;
    }

    public final ArrayList getBlankTitles() {
        return this.blankTitles;
    }

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final ArrayList getFormatOptions() {
        return this.formatOptions;
    }

    public final ArrayList getHints() {
        return this.hints;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final ArrayList getInputs() {
        return this.inputs;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    public final ArrayList<Keyword> getKeywords() {
        return this.keywords;
    }

    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final String getPostTitle() {
        return this.postTitle;
    }

    public final String getPreTitle() {
        return this.preTitle;
    }

    public final String getReadingMp3() {
        return this.readingMp3;
    }

    // Numbered blank answers, one per line; falls back to correctAnswer when there are none.
    public final String getFormattedAnswers() {
        ArrayList<String> answers = this.blankAnswers;
        // A null and an empty list both fall back to correctAnswer, which may itself be an empty
        // string.
        if (answers == null || answers.isEmpty()) {
            return this.correctAnswer;
        }
        StringBuilder sb = new StringBuilder();
        ArrayList<String> answerList = this.blankAnswers;
        if (answerList != null) {
            int index = 0;
            for (Object answer : answerList) {
                int number = index + 1;
                // Only reachable after more than Integer.MAX_VALUE elements, when index wraps
                // negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to String. For example, blankAnswers of a and b yields
                // "(1)a\n(2)b", and a single answer a yields "(1)a".
                sb.append("(" + number + ")" + ((String) answer));
                // The size is read again on each pass, and a newline goes only between entries,
                // never after the last one.
                ArrayList<String> currentAnswers = this.blankAnswers;
                int size = currentAnswers != null ? currentAnswers.size() : 0;
                if (index < size - 1) {
                    sb.append('\n');
                }
                index = number;
            }
        }
        return sb.toString();
    }

    public final ArrayList getReviewKeywords() {
        return this.reviewKeywords;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalScore() {
        return this.totalScore;
    }

    /*
     * The exercise panels read the same fields under other names; these hand on the field each
     * name stands for (pre_title / sub_title / post_title are the sentence before, the sentence
     * itself and the sentence after).
     */
    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getText() {
        return this.subTitle;
    }

    public final String getSentence() {
        return this.subTitle;
    }
    /** BlankFillingExerciseView2: the text under the title (the sentence itself). */
    public final String getBody() {
        return this.subTitle;
    }
    /** BlankFillingExerciseView2: the source line under the text (the text after the sentence). */
    public final String getHintText() {
        return this.postTitle;
    }

    public final String getPrevSentence() {
        return this.preTitle;
    }

    public final String getRelativePrev() {
        return this.preTitle;
    }

    public final String getNextSentence() {
        return this.postTitle;
    }

    public final String getRelativeNext() {
        return this.postTitle;
    }

    public final String getAnswer() {
        return this.correctAnswer;
    }

    public final ArrayList getChoices() {
        return this.options;
    }

    public final String getScore() {
        return this.totalScore;
    }

    public final ArrayList getAnswers() {
        return this.blankAnswers;
    }

    public final List getSentences() {
        return this.blankTitles;
    }

    public final List getParagraphs() {
        return this.blankTitles;
    }
    public final List getLines() {
        return this.blankTitles;
    }

    public final List getDots() {
        return this.blankTitleDots;
    }

    public final List getTitleDots() {
        return this.blankTitleDots;
    }

    public final ArrayList getImages() {
        return this.hints;
    }

    public final String getImageUrl() {
        return this.imgUrl;
    }

    public final String getAudioUrl() {
        return this.readingMp3;
    }

    /**
     * Pinyin of the read-aloud text (ReadAloudView); null when the question carries none, and the
     * matcher then derives it from the text itself. The field name is a guess: no reply of the
     * stub server has it.
     */
    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getSource() {
        return this.source;
    }

    /** A read-along built on the device (FollowReadView: a poem line's quote read after its audio). */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setReadingMp3(String readingMp3) {
        this.readingMp3 = readingMp3;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public final ArrayList getFormats() {
        return this.formatOptions;
    }

    public final String getExplanation() {
        return this.analysis;
    }

    public final ArrayList getQuickInputs() {
        return this.inputs;
    }

    public final String getScoringRule() {
        return this.scoringRule;
    }

    /**
     * The words a translation must not keep (the essay check marks an answer containing one as
     * keyword-wrong): read from review_keywords, the list of the question's key phrases.
     */
    public final ArrayList getAvoidWords() {
        return this.reviewKeywords;
    }

    public final ArrayList getBoldWords() {
        return this.boldWords;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
