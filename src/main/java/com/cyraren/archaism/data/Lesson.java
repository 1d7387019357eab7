/*
 * Lesson holds one lesson as read under its SerializedName keys. It carries title and authorship
 * text, lists of backgrounds, structures, cards, core words and core sentences, and numeric ids,
 * type, sort and VIP fields. The constructor fills name, dynasty, author, levelName and
 * structureName with "" and gives every list a starting value, so those getters start out
 * non-null. getFullTitle is the one computed member; the rest are plain getters, plus setters for
 * allCards and timestamp.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

public final class Lesson implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("dynasty")
    private String dynasty;

    @SerializedName("author")
    private String author;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("guide_lesson")
    private final List<GuideLesson> guideLesson;

    @SerializedName("level_name")
    private String levelName;

    @SerializedName("background_mp3")
    private String backgroundMp3;

    @SerializedName("background")
    private ArrayList<LessonBackground> background;

    @SerializedName("structure")
    private ArrayList<LessonStructure> structure;

    @SerializedName("structure_name")
    private String structureName;

    @SerializedName("all_cards")
    private List<AllCard> allCards;

    @SerializedName("core_word")
    private ArrayList<CoreWord> coreWord;

    @SerializedName("core_sentence")
    private ArrayList<CoreSentence> coreSentence;

    @SerializedName("id")
    private long id;

    @SerializedName("sort")
    private int sort;

    @SerializedName("level_id")
    private long levelId;

    @SerializedName("timestamp")
    private int timestamp;

    @SerializedName("type")
    private int type;

    @SerializedName("is_vip")
    private int isVip;

    /**
     * videoUrl and backgroundMp3 are not assigned here, so getVideoUrl returns null until a value
     * is stored.
     */
    public Lesson() {
        this.guideLesson = EmptyList.INSTANCE;
        this.name = "";
        this.dynasty = "";
        this.author = "";
        this.levelName = "";
        this.background = new ArrayList<>();
        this.structure = new ArrayList<>();
        this.structureName = "";
        // Starts out sharing the same empty list as guideLesson.
        this.allCards = (List) this.guideLesson;
        this.coreWord = new ArrayList<>();
        this.coreSentence = new ArrayList<>();
    }

    public final List<AllCard> getAllCards() {
        return this.allCards;
    }

    /** The background page's audio (its 播放); null until a value is stored. */
    public final String getBackgroundMp3() {
        return this.backgroundMp3;
    }

    public final ArrayList<LessonBackground> getBackground() {
        return this.background;
    }

    public final ArrayList<CoreSentence> getCoreSentence() {
        return this.coreSentence;
    }

    public final ArrayList<CoreWord> getCoreWord() {
        return this.coreWord;
    }

    /**
     * Returns name alone when both dynasty and author are blank; otherwise it returns name, then "
     * —— ", then the joined parts. For example, name "X", dynasty "Y" and author " " give "X ——
     * Y", and dynasty "Y" with author "Z" give "X —— Y·Z".
     */
    public final String getFullTitle() {
        // Joins the non-blank dynasty and author with a middle dot.
        List<String> parts = CollectionsKt.listOf(new String[]{this.dynasty, this.author});
        ArrayList<String> nonBlankParts = new ArrayList<>();
        for (Object obj : parts) {
            String part = (String) obj;
            // Blank entries are dropped before joining, so a separator never sits next to an empty
            // part.
            if (!StringsKt.isBlank(part)) {
                nonBlankParts.add(part);
            }
        }
        String joined = CollectionsKt.joinToString(nonBlankParts, "·", "", "", -1, "...", null);
        // An empty join means both parts were blank, so no " —— " suffix is added.
        if (joined.length() <= 0) {
            return this.name;
        }
        return this.name + " —— " + joined;
    }

    public final List<GuideLesson> getGuideLesson() {
        return this.guideLesson;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<LessonStructure> getStructure() {
        return this.structure;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    public final int getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int isVip() {
        return this.isVip;
    }

    /**
     * Replaces only allCards; guideLesson keeps the list it got in the constructor.
     */
    public final void setAllCards(List<AllCard> list) {
        this.allCards = list;
    }

    public final void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
