/*
 * Missing from the first commit; written from its caller (ReadAloudView) and the same handlers of
 * the older layer (app.exercise.ui.AudioClickHandler, RecordClickHandler). Kind 0: the example
 * button pauses the example audio while it plays, resumes it when paused, else loads it again
 * (at 0.8 speed, as bindQuestion does). Kind 1: the record button starts a new attempt once the
 * microphone is allowed. Kind 2: a tap on the recording layout ends the recording and scores it.
 * Kind 3: skip stops the example audio and moves the host on to the next question. Kind 4: the
 * realtime session's setup callback: the recorder starts, handing its buffers to the session's
 * chunk receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadAloudHandler implements Function1 {
    public final ReadAloudView view;
    public final int kind;

    public ReadAloudHandler(ReadAloudView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel player = view.getViewModelAudioPlay();
                PlayerState state = (PlayerState) player.playStateFlow.getValue();
                if (state == PlayerState.PLAYING) {
                    player.pause();
                } else if (state == PlayerState.PAUSED) {
                    player.play();
                } else {
                    String audioUrl = view.getQuestion().getContent().getAudioUrl();
                    if (audioUrl != null) {
                        player.load(CollectionsKt.arrayListOf(new String[]{audioUrl}), 0, 0.8F);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The microphone is asked for first, as the older layer's RecordClickHandler does;
                // denied, nothing records and the request tells the user why.
                PermissionItem permission = new RecordAudioPermission();
                if (permission.isGranted(view.getContext(), true)) {
                    ReadAloudView.startRecording(view);
                } else {
                    Function0 nothing = () -> Unit.INSTANCE;
                    PermissionRequester.request(DateUtils.findActivity(view.getContext()), permission, nothing, nothing, () -> {
                        ReadAloudView.startRecording(view);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 2:
                view.checkAnswer();
                return Unit.INSTANCE;
            case 3: {
                AudioPlayerViewModel.loadDefault(view.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                view.stopRecording(false, false);
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    ((TaggedHolder) listener).showNext();
                }
                return Unit.INSTANCE;
            }
            default:
                view.getViewModelRecord().startRecording((Function2) arg);
                return Unit.INSTANCE;
        }
    }
}
