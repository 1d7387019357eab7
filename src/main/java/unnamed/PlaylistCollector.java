/*
 * GuideArticleView's collector of the audio player's play list: when the entry being played
 * changes, the rows of the old and the new article are bound again (bindArticle marks the playing
 * row from the play list), and the list scrolls to the new one. selectedIndex keeps the row marked
 * last.
 */
package unnamed;

import com.cyraren.archaism.data.Article;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCollector implements Function2<Object, Object, Object> {
    public final GuideArticleView view;

    public PlaylistCollector(GuideArticleView view, Continuation continuation) {
        this.view = view;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) state;
        String current = (String) CollectionsKt.getOrNull(playListState.playList, playListState.currentIndex);
        GuideArticleView view = this.view;
        ArticleList list = view.adapter;
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (current != null && item instanceof Article && Intrinsics.areEqual(((Article) item).getAudioUrl(), current)) {
                index = i;
                break;
            }
        }
        if (index != view.selectedIndex) {
            if (view.selectedIndex >= 0 && view.selectedIndex < list.size()) {
                list.notifyItemChanged(view.selectedIndex);
            }
            view.selectedIndex = index;
            if (index >= 0) {
                list.notifyItemChanged(index);
                view.binding.list.smoothScrollToPosition(index);
            }
        }
        return Unit.INSTANCE;
    }
}
