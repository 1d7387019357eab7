/*
 * A click handler for the segment view's controls, where kind chooses the action. Kind 0 toggles
 * playback, kind 1 moves to the next segment, kind 2 moves to the previous one, and any other kind
 * toggles translations. Every action works through the lesson view model's stage index and segment
 * list, the audio view model, or the view's binding and adapter.
 */
package app.course;

import android.widget.TextView;

import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import app.databinding.SegmentBinding;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayerState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CourseControlClickHandler
implements Function1 {
    public final int kind;
    public final CourseSegmentView view;

    public CourseControlClickHandler(CourseSegmentView courseSegmentView, int kind) {
        this.kind = kind;
        this.view = courseSegmentView;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object)((CustomButton)it), (String)"it");
                CourseSegmentView view = this.view;
                AudioPlayerViewModel viewModelAudioPlay = view.getViewModelAudioPlay();
                SegmentBinding binding = view.binding;
                // Ordinal 2 is treated as playing and gets paused, and ordinal 3 as paused and
                // gets resumed; any other state starts the current segment afresh.
                int ordinal = ((PlayerState)viewModelAudioPlay.playerState.getValue()).ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Nothing playing: start the current segment from its first sentence
                        Segment segment = (Segment)CollectionsKt.getOrNull(view.getViewModel().segments, view.getViewModel().stage);
                        if (segment != null) {
                            AudioPlayerViewModel player = view.getViewModelAudioPlay();
                            ArrayList sentences = segment.getSentences();
                            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentences, 10));
                            int size = sentences.size();
                            int i = 0;
                            while (i < size) {
                                Object next = sentences.get(i);
                                i++;
                                urls.add(((Sentence)next).getMp3Url());
                            }
                            // The queue starts at index 0, the segment's first sentence, and holds
                            // one URL per sentence in order.
                            player.playUrls(urls, 0, 0.8f);
                            binding.play.setPlaying(true);
                        }
                    } else {
                        view.getViewModelAudioPlay().resume();
                        binding.play.setPlaying(true);
                    }
                } else {
                    view.getViewModelAudioPlay().pause();
                    binding.play.setPlaying(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)((CustomButton)it), (String)"it");
                CourseSegmentView view = this.view;
                // Passing an empty list stops the old segment's audio before the stage changes.
                AudioPlayerViewModel.playUrlsWithDefaults(view.getViewModelAudioPlay(), CollectionsKt.emptyList(), 4);
                // stage is raised even past the end: with 3 segments, stage 2 becomes 3, which
                // fails the size check, so the listener's onStepChanged runs instead of a render.
                view.getViewModel().stage++;
                if (view.getViewModel().stage < view.getViewModel().segments.size()) {
                    view.renderSegment();
                } else {
                    StepChangeListener stepChangeListener = view.getStepChangeListener();
                    if (stepChangeListener != null) {
                        stepChangeListener.onStepChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)((CustomButton)it), (String)"it");
                CourseSegmentView view = this.view;
                AudioPlayerViewModel.playUrlsWithDefaults(view.getViewModelAudioPlay(), CollectionsKt.emptyList(), 4);
                // From stage 0 this gives -1, and nothing is rendered; a later next click raises
                // it back to 0 and renders the first segment.
                view.getViewModel().stage--;
                if (view.getViewModel().stage >= 0) {
                    view.renderSegment();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)((TextView)it), (String)"it");
                CourseSegmentView view = this.view;
                // Flips the flag and then refreshes the adapter, so every row is rebound with the
                // new value.
                boolean shown = view.translationShown ^= true;
                view.binding.translation.setSelected(shown);
                view.adapter.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
