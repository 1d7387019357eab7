/*
 * Tracks a user's place in the lesson flow: current lesson id and step, article index, step
 * number, a finished state, a complete flag and the latest lesson id, plus the record's own id and
 * uid. Each position has its own setter, and reset clears the position while keeping id and uid.
 * equals and hashCode compare eight fields and leave isComplete out, although toString prints it.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class UserProgress implements Serializable {

    @SerializedName("article_index")
    private int articleIndex;

    @SerializedName("id")
    private long id;

    @SerializedName("is_complete")
    private boolean isComplete;

    /**
     * An int state under is_finished, kept separate from the boolean isComplete and exposed
     * through getFinishedState and setFinishedState.
     */
    @SerializedName("is_finished")
    private int isFinished;

    @SerializedName("latest_lesson_id")
    private long latestLessonId;

    @SerializedName("lesson_id")
    private long lessonId;

    @SerializedName("lesson_step")
    private int lessonStep;

    @SerializedName("step_num")
    private int stepNum;

    @SerializedName("uid")
    private long uid;

    static {
        new Companion(null);
    }

    public final int getArticleIndex() {
        return this.articleIndex;
    }

    public final long getLatestLessonId() {
        return this.latestLessonId;
    }

    public final long getLessonId() {
        return this.lessonId;
    }

    public final int getLessonStep() {
        return this.lessonStep;
    }

    public final int getStepNum() {
        return this.stepNum;
    }

    public final int getFinishedState() {
        return this.isFinished;
    }

    /**
     * Zeroes every position field and clears isComplete but keeps id and uid. After reset the
     * object equals only records with the same id and uid and an all-zero position.
     */
    public final void reset() {
        this.lessonId = 0L;
        this.lessonStep = 0;
        this.articleIndex = 0;
        this.stepNum = 0;
        this.isFinished = 0;
        this.isComplete = false;
        this.latestLessonId = 0L;
    }

    public final void setArticleIndex(int i) {
        this.articleIndex = i;
    }

    public final boolean isComplete() {
        return this.isComplete;
    }

    public final void markComplete() {
        this.isComplete = true;
    }

    public final void setFinishedState(int i) {
        this.isFinished = i;
    }

    public final void setLatestLessonId(long j) {
        this.latestLessonId = j;
    }

    public final void setLessonId(long j) {
        this.lessonId = j;
    }

    public final void setLessonStep(int i) {
        this.lessonStep = i;
    }

    public final void setStepNum(int i) {
        this.stepNum = i;
    }

    @Override
    public final String toString() {
        // The helpers each append a value followed by the next label, so these calls must stay in
        // this order for the labels to line up.
        StringBuilder sb = BindingFactory.builderWithLong("UserProgress(id=", this.id, ", uid=");
        sb.append(this.uid);
        BindingFactory.appendLong(sb, ", lessonId=", this.lessonId, ", lessonStep=");
        CoreUtils.appendInts(sb, this.lessonStep, ", articleIndex=", this.articleIndex, ", stepNum=");
        CoreUtils.appendInts(sb, this.stepNum, ", isFinished=", this.isFinished, ", isComplete=");
        return sb.append(this.isComplete).append(", latestLessonId=").append(this.latestLessonId).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        long j2 = this.uid;
        long j3 = this.lessonId;
        // Uses the same fold by 31 as the other value types: each long reduces to its high 32 bits
        // XORed with its low 32 bits, and ints are added directly. Overflow wraps silently,
        // all-zero fields hash to 0, and isComplete never enters the sum.
        int i = (((((((int) (j ^ j >>> 32) * 31 + (int) (j2 ^ j2 >>> 32)) * 31 + (int) (j3 ^ j3 >>> 32))
                * 31 + this.lessonStep) * 31 + this.articleIndex) * 31 + this.stepNum) * 31 + this.isFinished) * 31;
        long j4 = this.latestLessonId;
        return i + (int) (j4 >>> 32 ^ j4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Matches the exact class rather than using instanceof, which gives the same result
            // because the class is final. A null argument yields a null class and so returns
            // false.
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (!UserProgress.class.equals(cls)) {
                return false;
            }
            UserProgress userProgress = (UserProgress) obj;
            if (this.id != userProgress.id || this.uid != userProgress.uid || this.lessonId != userProgress.lessonId || this.lessonStep != userProgress.lessonStep || this.articleIndex != userProgress.articleIndex || this.stepNum != userProgress.stepNum || this.isFinished != userProgress.isFinished || this.latestLessonId != userProgress.latestLessonId) {
                return false;
            }
        }
        return true;
    }
}
