/*
 * Holds four flow-collection handlers for ReadAloudExerciseView in one suspend-lambda class, and
 * kind picks which one runs. Kind 0 feeds recording amplitude to the wave view. Kind 1 starts or
 * stops the example's playing animation from the player state. Kind 2 plays or stops the
 * recorded-voice icon. Kind 3 swaps the visible controls between recording and finished. For each
 * emitted value, invoke calls create to build a fresh instance holding that value and then runs
 * invokeSuspend on it directly, so no handler ever suspends.
 */
package app.exercise.ui;

import android.view.View;
import android.widget.ImageView;

import com.cyraren.archaism.widget.PlayingView;

import app.lesson.PlayerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadAloudCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the flow value this instance handles. Only create sets it, on the new copy.
     */
    public Object value;
    /**
     * Selects the handler. Values 0 to 2 pick their own branch, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final ReadAloudExerciseView owner;

    public ReadAloudCollector(ReadAloudExerciseView owner, Continuation continuation, int kind) {
        // Arity 2 matches invoke's two arguments: the emitted value and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case copies kind and owner into a new instance, so the instance given to
        // launchCollect is never given a value itself.
        switch (this.kind) {
            case 0:
                ReadAloudCollector collector = new ReadAloudCollector(this.owner, continuation, 0);
                collector.value = obj;
                return collector;
            case 1:
                ReadAloudCollector collector2 = new ReadAloudCollector(this.owner, continuation, 1);
                collector2.value = obj;
                return collector2;
            case 2:
                ReadAloudCollector collector3 = new ReadAloudCollector(this.owner, continuation, 2);
                collector3.value = obj;
                return collector3;
            default:
                // The default branch builds kind 3 explicitly, so any kind above 2 becomes 3 in
                // the copy.
                ReadAloudCollector collector4 = new ReadAloudCollector(this.owner, continuation, 3);
                collector4.value = obj;
                return collector4;

        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.value;
                // Rethrows if obj is a failed result. invoke always passes Unit, so the branch
                // goes on.
                kotlin.ResultKt.throwOnFailure(obj);
                // A null amplitude emission throws here before it reaches the wave view.
                Intrinsics.checkNotNull(num);
                this.owner.getBinding().wave.setValue(num.intValue());
                return Unit.INSTANCE;
            case 1:
                PlayerState playerState = (PlayerState) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only ordinal 2 starts the animation, and every other player state stops it.
                switch (playerState.ordinal()) {
                    case 2: {
                        PlayingView playingView = this.owner.getBinding().readAloudExample;
                        // This guard posts frameTask only when the view is not already playing.
                        // Repeated ordinal-2 emissions would otherwise queue duplicate frame tasks
                        // on the handler.
                        if (!playingView.playing) {
                            playingView.playing = true;
                            playingView.handler.post(playingView.frameTask);
                        }
                        break;
                    }
                    default: {
                        PlayingView playingView = this.owner.getBinding().readAloudExample;
                        playingView.playing = false;
                        // Pending frames are removed and icon2 is made visible (0 is
                        // View.VISIBLE).
                        playingView.handler.removeCallbacks(playingView.frameTask);
                        ImageView icon2 = playingView.icon2;
                        // If icon2 has not been assigned yet, this throws
                        // UninitializedPropertyAccessException instead of failing with a plain
                        // null dereference.
                        if (icon2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("icon2");
                            throw null;
                        }
                        icon2.setVisibility(0);
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // A true value plays the Lottie icon. A false value cancels it and sets progress
                // 1f, so the icon rests on its last frame.
                if (bool.booleanValue()) {
                    this.owner.getBinding().voiceIcon.playAnimation();
                } else {
                    this.owner.getBinding().voiceIcon.cancelAnimation();
                    this.owner.getBinding().voiceIcon.setProgress(1f);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // A false value means recording has ended. It sends state 1, shows the example and
                // the voice and rerecord controls, and hides record and recording (8 is
                // View.GONE).
                if (!bool2.booleanValue()) {
                    ExerciseStateListener stateChangeListener = this.owner.getStateChangeListener();
                    if (stateChangeListener != null) {
                        stateChangeListener.onStateChanged(1);
                    }
                    View root = this.owner.getBinding().readAloudExample;
                    Intrinsics.checkNotNullExpressionValue(root, "readAloudExample");
                    root.setVisibility(0);
                    View root2 = this.owner.getBinding().record;
                    Intrinsics.checkNotNullExpressionValue(root2, "record");
                    root2.setVisibility(8);
                    View root3 = this.owner.getBinding().recording;
                    Intrinsics.checkNotNullExpressionValue(root3, "recording");
                    root3.setVisibility(8);
                    // The duration is shown with a trailing double quote, so a duration of 5
                    // displays as 5".
                    this.owner.getBinding().voiceDuration.setText(this.owner.getViewModelRecord().duration.get() + "\"");
                    View root4 = this.owner.getBinding().voice;
                    Intrinsics.checkNotNullExpressionValue(root4, "voice");
                    root4.setVisibility(0);
                    View root5 = this.owner.getBinding().rerecord;
                    Intrinsics.checkNotNullExpressionValue(root5, "rerecord");
                    root5.setVisibility(0);
                } else {
                    View root6 = this.owner.getBinding().readAloudExample;
                    Intrinsics.checkNotNullExpressionValue(root6, "readAloudExample");
                    root6.setVisibility(8);
                    View root7 = this.owner.getBinding().record;
                    Intrinsics.checkNotNullExpressionValue(root7, "record");
                    root7.setVisibility(8);
                    View root8 = this.owner.getBinding().recording;
                    Intrinsics.checkNotNullExpressionValue(root8, "recording");
                    root8.setVisibility(0);
                    View root9 = this.owner.getBinding().voice;
                    Intrinsics.checkNotNullExpressionValue(root9, "voice");
                    root9.setVisibility(8);
                    View root10 = this.owner.getBinding().rerecord;
                    Intrinsics.checkNotNullExpressionValue(root10, "rerecord");
                    root10.setVisibility(8);
                }
                return Unit.INSTANCE;
        }

    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) p1;
                ReadAloudCollector collector = (ReadAloudCollector) create(num, (Continuation) p2);
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                PlayerState playerState = (PlayerState) p1;
                ReadAloudCollector collector2 = (ReadAloudCollector) create(playerState, (Continuation) p2);
                collector2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) p1;
                ReadAloudCollector collector3 = (ReadAloudCollector) create(bool, (Continuation) p2);
                collector3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) p1;
                ReadAloudCollector collector4 = (ReadAloudCollector) create(bool2, (Continuation) p2);
                collector4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
