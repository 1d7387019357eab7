/*
 * Click callbacks for GuideArticleView, with one class serving three views chosen by kind. Kind 0
 * serves the play button and pauses, resumes or restarts the whole article depending on the
 * current player state. Kind 1 serves the next button: it passes the player an empty list and
 * reports the steps finished. Kind 2 serves the translate text and flips expanded. Each branch
 * rejects a null view through checkNotNullParameter before acting.
 */
package app.guide;

import android.widget.TextView;

import app.course.BaseCourseView;
import app.course.StepChangeListener;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayerState;

import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.databinding.GuideArticleBinding;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// 按钮点击
public final class GuideClickHandler implements Function1 {

    public final int kind;
    public final GuideArticleView guideView;

    public GuideClickHandler(GuideArticleView view, int kind) {
        this.kind = kind;
        this.guideView = view;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                CustomButton btn = (CustomButton) o;
                Intrinsics.checkNotNullParameter(btn, "it");
                GuideArticleView v = guideView;
                AudioPlayerViewModel m = v.getViewModelAudioPlay();
                GuideArticleBinding b = v.binding;
                // The branch is chosen by the enum's ordinal, so reordering PlayerState's
                // constants changes which state pauses and which resumes.
                switch (((PlayerState) ((MutableStateFlow) m.playerState.a).h()).ordinal()) {
                    case 2:
                        // 暂停
                        v.getViewModelAudioPlay().pause();
                        b.play.setPlaying(false);
                        break;
                    case 3:
                        // 继续播放
                        v.getViewModelAudioPlay().resume();
                        b.play.setPlaying(true);
                        break;
                    default:
                        // 播放全部
                        Iterable<Article> list = v.getViewModelGuide().getCurrentGuideLesson().getArticles();
                        AudioPlayerViewModel player = v.getViewModelAudioPlay();
                        ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Article article : list) {
                            urls.add(article.getAudioUrl());
                        }
                        player.playUrls(urls, 0, 0.8f);
                        b.play.setPlaying(true);
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CustomButton btn = (CustomButton) o;
                Intrinsics.checkNotNullParameter(btn, "it");
                BaseCourseView guideArticleView = guideView;
                // The player call comes before the listener lookup, so it runs even when no
                // StepChangeListener is attached.
                AudioPlayerViewModel.playUrlsFromIndex(guideArticleView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                StepChangeListener stepChangeListener = guideArticleView.getStepChangeListener();
                if (stepChangeListener != null) {
                    stepChangeListener.onStepsFinished();
                }
                return Unit.INSTANCE;
            }
            default: {
                TextView it = (TextView) o;
                boolean expand;
                Intrinsics.checkNotNullParameter(it, "it");
                GuideArticleView guideArticleView = guideView;
                // The translate view's selected flag mirrors the new expanded value, and
                // sentences.l() runs after both are set.
                expand = !guideArticleView.expanded;
                guideArticleView.expanded = expand;
                guideArticleView.binding.translate.setSelected(expand);
                guideArticleView.sentences.l();
                return Unit.INSTANCE;
            }
        }
    }
}
