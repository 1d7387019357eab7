/*
 * A no-argument action whose behaviour is fixed by the constructor used. Mode 0 switches a profile
 * fragment's tab and launches a task for the user. Mode 1 sends a stream reset through a
 * connection writer. target, value and payload are reused and cast per mode.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import com.cyraren.archaism.data.User;

import java.io.IOException;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTaskAction implements Function0 {
    public final int mode;
    public final Object target;
    public final int value;
    public final Serializable payload;

    public DeferredTaskAction(ProfileFragment fragment, User user, int tab) {
        this.mode = 0;
        this.target = fragment;
        this.payload = user;
        this.value = tab;
    }

    /**
     * value is the stream id written with the reset frame, and payload is the error code.
     */
    public DeferredTaskAction(Http2Connection connectionWriter, int value, ErrorCode errorCode) {
        this.mode = 1;
        this.target = connectionWriter;
        this.value = value;
        this.payload = errorCode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Serializable payload = this.payload;
        int value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                ProfileFragment fragment = (ProfileFragment) target;
                // The fragment's flags are set and its buttons disabled before the task is
                // launched. Tab 1 is shown as selected, and any other value is not.
                fragment.tabSelected = true;
                fragment.selectedOverride = value;
                fragment.setButtonsEnabled(false);
                fragment.setTabSelected(value == 1);
                CoreUtils.launchWith(fragment, new PushStatusUpdateTask(value, (User) payload, fragment));
                return unit;
            // Every mode other than 0 takes this branch. Only 0 and 1 are ever constructed.
            default:
                Http2Connection connectionWriter = (Http2Connection) target;
                ErrorCode errorCode = (ErrorCode) payload;
                Http2Connection.Companion options = Http2Connection.Companion;
                try {
                    connectionWriter.writeSynReset$okhttp(value, errorCode);
                    return unit;
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connectionWriter.close$okhttp(protocolError, protocolError, e);
                    return unit;
                }
        }
    }
}
