/*
 * Coroutine lambda that GuideArticleView launches twice: kind 0 on the player state flow and kind
 * 1 on the playlist flow. create copies each emitted value into result and invokeSuspend reads it
 * back, so every emission runs on a fresh instance. Kind 0 acts on COMPLETED at the last playlist
 * item by expanding translations, passing the player an empty list and clearing the play button.
 * Kind 1 scrolls the sentence list to the article whose audio URL is playing.
 */
package app.guide;

import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayListState;
import app.lesson.PlayerState;

import com.cyraren.archaism.data.Article;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

// 音频播放进度同步
public final class AudioProgressSync extends SuspendLambda implements Function2 {
  public final int kind;
  public final GuideArticleView guideView;
  public Object result;

  public AudioProgressSync(GuideArticleView view, Continuation completion, int kind) {
    super(2, completion);
    this.kind = kind;
    this.guideView = view;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (kind) {
      case 0: {
        AudioProgressSync audioSync = new AudioProgressSync(guideView, completion, 0);
        audioSync.result = value;
        return audioSync;
      }
      default: {
        AudioProgressSync audioSync = new AudioProgressSync(guideView, completion, 1);
        audioSync.result = value;
        return audioSync;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object value) {
    switch (kind) {
      case 0: {
        kotlin.ResultKt.throwOnFailure(value);
        PlayerState state = (PlayerState) result;
        GuideArticleView guideArticleView = guideView;
        if (state == PlayerState.COMPLETED) {
          PlayListState playListState = (PlayListState) ((MutableStateFlow) guideArticleView.getViewModelAudioPlay().playlist.a).h();
          // Last-item test: with 5 URLs, index 4 passes because 4 >= 4. An empty playlist gives
          // size - 1 = -1, so any index passes.
          if (playListState.currentIndex >= playListState.playList.size() - 1) {
            guideArticleView.expanded = true;
            guideArticleView.getBinding().translate.setSelected(true);
            guideArticleView.sentences.l();
            AudioPlayerViewModel.playUrlsFromIndex(guideArticleView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
            guideArticleView.getBinding().play.setPlaying(false);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        kotlin.ResultKt.throwOnFailure(value);
        PlayListState playListState = (PlayListState) result;
        GuideArticleView articleView = guideView;
        articleView.sentences.l();
        int i = playListState.currentIndex;
        // A negative index leaves nothing to look up, so the list is not scrolled.
        if (i >= 0) {
          String playingUrl = (String) playListState.playList.get(i);
          List sentencesList = (List) articleView.sentences.primary;

          // 找到当前播放音频对应的句子位置，没有则为 -1
          int targetIndex = -1;
          int index = 0;
          // index counts every item, including non-Article ones such as the footer, so it matches
          // the list position. Example: in [A1, A2, footer] with A2's URL playing, the result is
          // 1.
          for(Object item : sentencesList) {
             if(item instanceof Article) {
               if(Intrinsics.areEqual(((Article) item).getAudioUrl(), playingUrl)) {
                 targetIndex = index; break;
               }
             }
            index++;
          }
          int position = targetIndex;
          // position stays -1 when no article's URL matches.
          articleView.getBinding().list.h0(position);
        }
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object completion) {
    // Runs the body at once with Unit as the resume value, so throwOnFailure passes and nothing
    // suspends; the return is always Unit.
    switch (kind) {
      case 0: {
        PlayerState state = (PlayerState) obj;
        AudioProgressSync audioSync = (AudioProgressSync) create(state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        audioSync.invokeSuspend(unit);
        return unit;
      }
      default: {
        PlayListState playListState = (PlayListState) obj;
        AudioProgressSync audioSync = (AudioProgressSync) create(playListState, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        audioSync.invokeSuspend(unit);
        return unit;
      }
    }
  }
}
