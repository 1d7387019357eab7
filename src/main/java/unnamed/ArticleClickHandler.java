/*
 * The three buttons of GuideArticleView, chosen by kind: 0 the play button (pause while playing,
 * resume while paused, otherwise play every article from the first at 0.8x), 1 the next button
 * (stops the audio and reports the steps finished to the step listener, if any), 2 the translate
 * text (toggles the translations of every row). Written from the view's callers and its older
 * copy (app.guide.GuideClickHandler).
 */
package unnamed;


import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.databinding.GuideArticleBinding;

import java.util.ArrayList;

import app.course.StepChangeListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ArticleClickHandler implements Function1 {
    public final GuideArticleView guideView;
    public final int kind;

    public ArticleClickHandler(GuideArticleView view, int kind) {
        this.guideView = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        GuideArticleView view = this.guideView;
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel player = view.getViewModelAudioPlay();
                GuideArticleBinding binding = view.binding;
                switch ((PlayerState) player.playStateFlow.getValue()) {
                    case PLAYING:
                        player.pause();
                        binding.play.setPlaying(false);
                        break;
                    case PAUSED:
                        player.play();
                        binding.play.setPlaying(true);
                        break;
                    default: {
                        Iterable<Article> articles = view.getViewModelGuide().getCurrentGuideLesson().getArticle();
                        ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                        for (Article article : articles) {
                            urls.add(article.getAudioUrl());
                        }
                        player.load(urls, 0, 0.8f);
                        binding.play.setPlaying(true);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AudioPlayerViewModel.loadDefault(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                StepChangeListener listener = view.getStepChangeListener();
                if (listener != null) {
                    listener.onStepsFinished();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean visible = !view.translationVisible;
                view.translationVisible = visible;
                view.binding.translate.setSelected(visible);
                view.adapter.invalidateAll();
                return Unit.INSTANCE;
            }
        }
    }
}
