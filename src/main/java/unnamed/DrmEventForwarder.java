/*
 * Passes MediaDrm events on to the session's Handler as a message whose what field is the event
 * code and whose obj field is the session id, so they are handled on that handler's thread.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final DrmCallbackHolder callback;

    public DrmEventForwarder(DrmSession drmSession, DrmCallbackHolder drmCallbackHolder) {
        this.callback = drmCallbackHolder;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        DrmCallbackHolder drmCallbackHolder = this.callback;
        Handler handler = drmCallbackHolder.session.handler;
        // Throws NullPointerException if the session has no handler yet, so nothing is posted.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
