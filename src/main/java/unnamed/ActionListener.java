/*
 * Missing from the first commit; written from its caller (PoemReciteView), chosen by kind: 0 the
 * setup of a realtime session (the recorder starts and hands every buffer to the session's chunk
 * receiver); 1 to 5 the clicks of the recite panel: 1 skip (leave speaking for typing: the input
 * panel), 2 read aloud (play/pause the line's audio), 3 hint (flash the hidden answers), 4 record
 * (start a recording), 5 the recording panel (stop and grade what was heard).
 */
package unnamed;

import android.widget.TextView;

import com.cyraren.archaism.widget.PlayingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionListener implements Function1 {
    public final PoemReciteView view;
    public final int kind;

    public ActionListener(PoemReciteView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        PoemReciteView view = this.view;
        switch (this.kind) {
            case 0:
                view.getViewModelRecord().startRecording((Function2) arg);
                break;
            case 1:
                view.showInputView();
                break;
            case 2:
                PoemReciteView.toggleReadAloud(view, (PlayingView) arg);
                break;
            case 3:
                PoemReciteView.flashHiddenAnswers(view, (TextView) arg);
                break;
            case 4:
                PoemReciteView.startRecording(view);
                break;
            default:
                view.finishRecognition(RecognizeMode.MANUAL);
                break;
        }
        return Unit.INSTANCE;
    }
}
