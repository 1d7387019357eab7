/*
 * A coroutine body that receives each PlayerState and sets the PoemCardView play button to playing
 * or stopped. create builds a copy and stores the state in result, and invoke runs that copy at
 * once with Unit. Ordinal 2 shows playing, ordinal 1 and unknown ordinals leave the button alone,
 * and the rest show stopped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

// Updates the play button of a PoemCardView when the player state changes.
public final class AudioPlayStateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object result;
	public final PoemCardView host;

	public AudioPlayStateSyncJob(PoemCardView host, Continuation continuation) {
		super(2, continuation);
		this.host = host;
	}

	@Override
	public final Continuation create(Object param, Continuation continuation) {
		AudioPlayStateSyncJob job = new AudioPlayStateSyncJob(this.host, continuation);
		job.result = param;
		return job;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		PlayerState state = (PlayerState) this.result;
		// Rethrows a failure carried by the resumed value before any UI change is made.
		ResultKt.throwOnFailure($result);
		switch (state.ordinal()) {
			case 0:
				host.getBinding().playButton.setPlaying(false);
				break;
			case 1:
				break;
			case 2:
				host.getBinding().playButton.setPlaying(true);
				break;
			case 3:
			case 4:
				host.getBinding().playButton.setPlaying(false);
				break;
			case 5:
				// Reset the playlist once the last item has finished
				AudioPlayerViewModel.PlayListState playListState = (AudioPlayerViewModel.PlayListState) host.getViewModelAudioPlay().playListStateFlow.getValue();
				// The reset happens only when the current index is at or past the last index; with
				// 3 items, index 2 resets and index 1 does nothing. An empty playlist gives a
				// lastIndex of -1, so any index resets.
				int current = playListState.currentIndex;
				int lastIndex = playListState.playList.size() - 1;
				if (current >= lastIndex) {
					AudioPlayerViewModel.loadDefault(host.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
					host.getBinding().playButton.setPlaying(false);
				}
				break;
			case 6:
				host.getBinding().playButton.setPlaying(false);
				break;
			default:
				break;
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object param, Object $result) {
		AudioPlayStateSyncJob job = (AudioPlayStateSyncJob) create((PlayerState) param, (Continuation) $result);
		Unit unit = Unit.INSTANCE;
		// The job runs synchronously on the calling thread, and Unit is returned whatever the body
		// returns.
		job.invokeSuspend(unit);
		return unit;
	}
}
