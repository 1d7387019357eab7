/*
 * Tracks playback tasks. enqueue records every task in pending and starts a task only while none
 * is current. failAll drops the current task and fails every pending task.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.HashSet;

public class PlaybackQueue implements PlaybackListener {
    public PlaybackTask current;
    public final HashSet pending = new HashSet();

    public PlaybackQueue(PlaybackConfig playbackConfig) {
    }

    public final void failAll(Exception error, boolean z) {
        this.current = null;
        HashSet hashSet = this.pending;
        // The loop iterates a snapshot taken before clearing, so fail can add tasks to pending
        // without affecting it; those later tasks are not failed here.
        FrozenList copyOf = FrozenList.copyOf(hashSet);
        hashSet.clear();
        ListIterator2 listIterator = copyOf.listIterator(0);
        while (listIterator.hasNext()) {
            PlaybackTask task = (PlaybackTask) listIterator.next();
            task.fail(error, z ? 1 : 3);
        }
    }

    public final void enqueue(PlaybackTask playbackTask) {
        this.pending.add(playbackTask);
        // While a task is current, later tasks are only recorded in pending.
        if (this.current != null) {
            return;
        }
        this.current = playbackTask;
        PlaybackSource playbackSource = playbackTask.source.open();
        playbackTask.activeSource = playbackSource;
        Handler handler = playbackTask.handler;
        String str = ByteUtil.TAG;
        // These getClass calls throw NullPointerException at once if the source or the handler is
        // null.
        playbackSource.getClass();
        handler.getClass();
        // Posts message 1 to the task's own handler, carrying a fresh id from NEXT_ID, the
        // elapsed-realtime start time and the opened source.
        handler.obtainMessage(1, new PlaybackTask.PlaybackMessage(IdGenerator.NEXT_ID.getAndIncrement(), true, SystemClock.elapsedRealtime(), playbackSource)).sendToTarget();
    }
}
