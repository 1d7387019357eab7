/*
 * Immutable value that pairs a study history item with the display texts for its card: type, time,
 * title, main metric and accuracy. Equality, hashing and the string form cover every field.
 */
package unnamed;

import com.cyraren.archaism.data.StudyHistoryItem;

import java.io.Serializable;

public final class StudyHistoryCardDisplay implements Serializable {
    public final int rawType;
    public final StudyHistoryItem raw;
    public final String typeText;
    public final String timeText;
    public final String primaryMetricText;
    public final String accuracyText;
    public final String title;
    public final long id;

    /**
     * The string arguments arrive in the order typeText, timeText, title, primaryMetricText,
     * accuracyText, which is not the order the fields are declared in.
     */
    public StudyHistoryCardDisplay(long j, int i, String str, String str2, String str3, String str4, String str5, StudyHistoryItem studyHistoryItem) {
        this.id = j;
        this.rawType = i;
        this.typeText = str;
        this.timeText = str2;
        this.title = str3;
        this.primaryMetricText = str4;
        this.accuracyText = str5;
        this.raw = studyHistoryItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyHistoryCardDisplay)) {
            return false;
        }
        StudyHistoryCardDisplay studyHistoryCardDisplay = (StudyHistoryCardDisplay) obj;
        // Strings are compared by value but raw by reference, so two cards holding equal yet
        // distinct StudyHistoryItem objects are unequal; a null string field throws
        // NullPointerException here.
        return this.id == studyHistoryCardDisplay.id && this.rawType == studyHistoryCardDisplay.rawType && this.typeText.equals(studyHistoryCardDisplay.typeText) && this.timeText.equals(studyHistoryCardDisplay.timeText) && this.title.equals(studyHistoryCardDisplay.title) && this.primaryMetricText.equals(studyHistoryCardDisplay.primaryMetricText) && this.accuracyText.equals(studyHistoryCardDisplay.accuracyText) && this.raw == studyHistoryCardDisplay.raw;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low halves, rawType is mixed in
        // with multiplier 31, and each string then passes through CoreUtils.mixHash with 31.
        long j = this.id;
        int i = CoreUtils.mixHash(CoreUtils.mixHash(CoreUtils.mixHash(CoreUtils.mixHash(CoreUtils.mixHash(((int) (j ^ (j >>> 32)) * 31 + this.rawType) * 31, 31, this.typeText), 31, this.timeText), 31, this.title), 31, this.primaryMetricText), 31, this.accuracyText);
        // raw's hash is added last with no multiplier, and raw must not be null; reference
        // equality in equals keeps this consistent.
        return this.raw.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Fields appear as id, rawType, typeText, timeText, title, primaryMetricText,
        // accuracyText, raw.
        StringBuilder sb = new StringBuilder("StudyHistoryCardDisplay(id=");
        sb.append(this.id);
        sb.append(", rawType=");
        sb.append(this.rawType);
        StringHelper.appendPairs(sb, ", typeText=", this.typeText, ", timeText=", this.timeText);
        StringHelper.appendPairs(sb, ", title=", this.title, ", primaryMetricText=", this.primaryMetricText);
        sb.append(", accuracyText=");
        sb.append(this.accuracyText);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(")");
        return sb.toString();
    }
}
