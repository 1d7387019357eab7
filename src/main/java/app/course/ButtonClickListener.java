/*
 * Handles course-screen button clicks, choosing its action by mode. Mode 0 reads the audio player
 * state and then pauses, resumes or starts playing every background's mp3 URL, updating the play
 * button to match. Any other mode sends an empty playlist to the audio view model and then tells
 * the step listener, if one is set, that the steps are finished.
 */
package app.course;

import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.databinding.CourseBinding;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import app.flow.MutableStateFlow;
import app.lesson.AudioPlayerViewModel;
import app.lesson.PlayerState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class ButtonClickListener implements Function1 {
    public final int mode;
    public final CourseBackgroundView view;

    public ButtonClickListener(CourseBackgroundView courseBackgroundView, int mode) {
        this.mode = mode;
        this.view = courseBackgroundView;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        CourseBackgroundView courseBackgroundView = this.view;
        switch (mode) {
            case 0:
                CustomButton customButton = (CustomButton) arg;
                Intrinsics.checkNotNull(customButton, "it");
                AudioPlayerViewModel audioPlayerViewModel = courseBackgroundView.getViewModelAudioPlay();
                CourseBinding courseBinding = courseBackgroundView.binding;
                // Branches on the enum's ordinal, so reordering the PlayerState constants changes
                // which action runs.
                int ordinal = ((PlayerState) ((MutableStateFlow) audioPlayerViewModel.playerState.flow).getValue()).ordinal();
                // Ordinal 2 pauses and ordinal 3 resumes; every other ordinal rebuilds the
                // playlist and starts over.
                if (ordinal == 2) {
                    courseBackgroundView.getViewModelAudioPlay().pause();
                    courseBinding.btnPlay.setPlaying(false);
                } else if (ordinal != 3) {
                    AudioPlayerViewModel audioPlayerViewModel2 = courseBackgroundView.getViewModelAudioPlay();
                    ArrayList backgrounds = courseBackgroundView.getViewModel().lessonData.getBackgrounds();
                    ArrayList arrayList = new ArrayList();
                    int size = backgrounds.size();
                    // Backgrounds without an mp3 URL are skipped: for [a, null, b] the playlist is
                    // [a, b]. Playlist indices therefore do not line up with backgrounds, which is
                    // why BackgroundBinder matches by URL.
                    for (int i = 0; i < size; i++) {
                        String mp3Url = ((LessonBackground) backgrounds.get(i)).getMp3Url();
                        if (mp3Url != null) {
                            arrayList.add(mp3Url);
                        }
                    }
                    AudioPlayerViewModel.playUrlsFromIndex(audioPlayerViewModel2, arrayList, 6);
                    // The button is marked playing right after the request, without waiting for
                    // the player state to change.
                    courseBinding.btnPlay.setPlaying(true);
                } else {
                    courseBackgroundView.getViewModelAudioPlay().resume();
                    courseBinding.btnPlay.setPlaying(true);
                }
                break;
            default:
                CustomButton customButton2 = (CustomButton) arg;
                Intrinsics.checkNotNull(customButton2, "it");
                AudioPlayerViewModel.playUrlsFromIndex(courseBackgroundView.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                StepChangeListener stepChangeListener = courseBackgroundView.getStepChangeListener();
                // With no listener set, the click still clears playback and does nothing else.
                if (stepChangeListener != null) {
                    stepChangeListener.onStepsFinished();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
