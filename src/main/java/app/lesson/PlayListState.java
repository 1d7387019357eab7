/*
 * Pairs a list of playlist URLs with the current position and compares by value; the constructor
 * keeps a reference to the list it is given and does not copy it.
 */
package app.lesson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayListState {

    public final List<String> playList;

    public final int currentIndex;

    public PlayListState(List<String> playList, int currentIndex) {
        Intrinsics.checkNotNullParameter(playList, "playList");
        this.playList = playList;
        this.currentIndex = currentIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayListState)) return false;
        PlayListState that = (PlayListState) other;
        // Intrinsics.areEqual compares the lists with equals, so equality goes element by element
        // rather than by identity.
        if (!Intrinsics.areEqual(this.playList, that.playList)) return false;
        return this.currentIndex == that.currentIndex;
    }

    public final int hashCode() {
        // With a list hash of 10 and index 2 this gives 10 * 31 + 2 = 312; large list hashes
        // overflow and wrap silently in int arithmetic.
        return (this.playList.hashCode() * 31) + this.currentIndex;
    }

    public final String toString() {
        return "PlayListState(playList=" + this.playList + ", currentIndex=" + this.currentIndex + ")";
    }
}
