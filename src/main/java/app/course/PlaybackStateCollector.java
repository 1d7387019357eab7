/*
 * A suspend lambda run by onEach in CourseBackgroundView.bindData: kind 0 handles player state
 * values, and any other kind handles play list values. invoke builds a fresh instance through
 * create that holds the emitted value, then runs invokeSuspend on it directly; that body never
 * suspends. Kind 0 stops playback and resets the play button once the last queued entry completes.
 * The other kind refreshes the list and scrolls to the text background whose mp3 URL is now
 * playing.
 */
package app.course;

import app.core.TaggedHolder;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayListState;
import app.lesson.PlayerState;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackStateCollector extends SuspendLambda implements Function2 {
  /**
   * Holds the emitted value; create sets it on each new instance before invokeSuspend reads it.
   */
  public Object value;
  public final int kind;
  public final CourseBackgroundView owner;

  public PlaybackStateCollector(CourseBackgroundView p0, Continuation p1, int kind) {
    super(2, p1);
    this.kind = kind;
    this.owner = p0;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (kind) {
      case 0: {
        PlaybackStateCollector collector = new PlaybackStateCollector(owner, completion, 0);
        collector.value = value;
        return collector;
      }
      default: {
        PlaybackStateCollector collector = new PlaybackStateCollector(owner, completion, 1);
        collector.value = value;
        return collector;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    switch (kind) {
      case 0: {
        PlayerState state = (PlayerState)this.value;
        // Rethrows if resumed with a failure result; invoke always passes Unit, so this doesn't
        // throw on that path.
        ResultKt.throwOnFailure($result);
        if (state == PlayerState.COMPLETED) {
          CourseBackgroundView view = owner;
          // With 4 queued URLs, completion at index 3 meets 3 >= 3 and stops, while completion at
          // index 1 leaves the queue running; with an empty queue, any index >= -1 stops.
          PlayListState playList = (PlayListState)view.getViewModelAudioPlay().playList.getValue();
          // Last entry finished: stop playback
          if (playList.currentIndex >= playList.playList.size() - 1) {
            AudioPlayerViewModel.playUrlsWithDefaults(view.getViewModelAudioPlay(), CollectionsKt.emptyList(), 4);
            view.getBinding().play.setPlaying(false);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        PlayListState playList = (PlayListState)this.value;
        ResultKt.throwOnFailure($result);
        CourseBackgroundView view = owner;
        TaggedHolder adapter = view.playlist;
        // Every play list emission rebinds all rows, so rows can update for the current track.
        adapter.refresh();
        int currentIndex = playList.currentIndex;
        // A negative index means nothing is current, so no scroll happens.
        if (currentIndex >= 0) {
          String url = (String)playList.playList.get(currentIndex);
          Function1 matcher = new TextBackgroundMatcher(url, 0);
          // This is a linear search that counts rows until the matcher accepts one; with the top
          // spacer at 0, a match on the first background gives 1, and no match leaves -1 to pass
          // to scrollToPosition.
          Iterator iterator = ((List)adapter.primary).iterator();
          int position = 0;
          while (true) {
            if (iterator.hasNext()) {
              if (!(Boolean)matcher.invoke(iterator.next())) {
                position++;
                continue;
              }
            } else {
              position = -1;
            }
            view.getBinding().list.scrollToPosition(position);
            break;
          }
        }
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        PlayerState state = (PlayerState)p1;
        PlaybackStateCollector collector = (PlaybackStateCollector)this.create(state, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the caller's thread and returns Unit, so no suspension or
        // continuation is involved.
        collector.invokeSuspend(unit);
        return unit;
      }
      default: {
        PlayListState playList = (PlayListState)p1;
        PlaybackStateCollector collector = (PlaybackStateCollector)this.create(playList, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
      }
    }
  }
}
