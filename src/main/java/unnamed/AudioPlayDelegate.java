/*
 * Missing from the first commit; written from its caller ViewModelSupplier kind 0 (the card
 * screen's CardContent rows, inflated as ItemCardContentBinding) after the older layer's binder of
 * the same rows (MultiTypeItemBinder type 1): the sentence with its keywords highlighted, and the
 * row whose audio the shared player is on marked by the playing animation and a faint tint.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardKeyword;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.databinding.ItemCardContentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayDelegate implements ArticleListAdapter {
    public final AudioPlayerViewModel viewModel;

    public AudioPlayDelegate(AudioPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void bind(ViewBinding holder, Object data, int index) {
        ItemCardContentBinding binding = (ItemCardContentBinding) holder;
        CardContent item = (CardContent) data;
        // Keyword positions are stored as strings in HighlightText.startIndex.
        List<HighlightText> highlights = new ArrayList<>();
        for (CardKeyword keyword : item.getKeywords()) {
            HighlightText highlight = new HighlightText();
            highlight.setText(keyword.getChar_());
            highlight.setStartIndex(String.valueOf(keyword.getPosition()));
            highlights.add(highlight);
        }
        binding.text.setText(HighlightSpans.buildHighlightedText(item.getSentence(), highlights, true));
        AudioPlayerViewModel.PlayListState state = viewModel.playListStateFlow.getValue();
        // getOrNull gives null when currentIndex lies outside the play list.
        Object currentUrl = CollectionsKt.getOrNull(state.playList, state.currentIndex);
        boolean selected = Intrinsics.areEqual(item.getAudioUrl(), currentUrl);
        binding.current.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            binding.current.playAnimation();
        } else {
            binding.current.cancelAnimation();
        }
        // Recycled rows keep their old colour, so others are reset to transparent.
        binding.text.setBackgroundColor(selected ? Color.parseColor("#179D7558") : Color.TRANSPARENT);
    }
}
