/*
 * Runs one of several small UI and HTTP/2 actions as a Kotlin `Function0`, picked by the integer
 * `kind` given at construction. The two untyped arguments are cast to whatever that branch needs.
 * Kinds 0 and 2 forward an answer string to an exercise view's check. Kind 1 clears queued audio
 * and starts recording. Kinds 3 to 5 handle an incoming stream, a received settings frame and the
 * follow-up settings listener call. Every other value opens the exam screen for an exam.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.Intent;

import app.fragment.BaseFragment;
import app.http2.ErrorCode;
import app.http2.Http2Connection;
import app.http2.Http2Stream;
import app.http2.Settings;
import app.http2.SettingsReader;
import app.lang.RegionEntry;
import app.lesson.AudioPlayerViewModel;
import app.lesson.ExamListFragment;
import app.runtime.ObjectRef;
import app.scheduler.TaskRunner;
import app.security.Platform;

import com.cyraren.archaism.activity.ExamActivity;
import com.cyraren.archaism.data.Exam;

import java.io.IOException;
import java.util.Arrays;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

/**
 * Each branch returns `Unit`, so callers only use the side effect.
 */
public final class ActionRunnable implements Function0 {

    /**
     * Selects the branch in `invoke`; it must agree with the runtime types of `arg1` and `arg2`,
     * or the casts throw `ClassCastException`.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ActionRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.arg1 = a;
        this.arg2 = b;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                OrganizeTextView.checkAnswer((OrganizeTextView) this.arg1, (String) this.arg2);
                return unit2;
            case 1: {
                ExerciseHost host = (ExerciseHost) this.arg1;
                Context context = (Context) this.arg2;
                AudioPlayerViewModel.playUrlsFromIndex(host.getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
                host.getViewModelRecord().startRecording(context);
                return unit2;
            }
            case 2:
                SentenceSegmentView.checkAnswer((SentenceSegmentView) this.arg1, (String) this.arg2);
                return unit2;
            case 3: {
                Http2Connection connection = (Http2Connection) this.arg1;
                Http2Stream stream = (Http2Stream) this.arg2;
                // A listener failure is logged and the stream is closed with `PROTOCOL_ERROR`; an
                // error from that close is swallowed, so this task never throws `IOException`.
                try {
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform.instance.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return unit2;
            }
            case 4: {
                // Merges the received settings and grows the write window of open streams
                SettingsReader header = (SettingsReader) this.arg1;
                Settings androidSettings = (Settings) this.arg2;
                ObjectRef settingsRef = new ObjectRef();
                Http2Connection connection2 = header.connection;
                long intValue;
                Http2Stream[] updatedStreams;
                // The writer lock is taken before the connection lock, so no other frame can be
                // written between storing the new peer settings and acknowledging them.
                synchronized (connection2.writer) {
                    synchronized (connection2) {
                        Settings peerSettings = connection2.peerSettings;
                        // Builds a fresh object from the current peer settings plus the received
                        // ones, so the old `peerSettings` is left unchanged while the window delta
                        // is computed.
                        Settings httpSettings = new Settings();
                        httpSettings.merge(peerSettings);
                        httpSettings.merge(androidSettings);
                        settingsRef.value = httpSettings;
                        // The cast makes the subtraction happen in `long`. For example, a window
                        // going from 65535 to 100000 gives +34465, and dropping it to 0 gives
                        // -65535.
                        intValue = (long) httpSettings.getInitialWindowSize() - peerSettings.getInitialWindowSize();
                        // Streams are snapshotted into an array only when the window actually
                        // changed, so they can be updated later without holding the connection
                        // lock.
                        if (intValue != 0 && !connection2.streams.isEmpty()) {
                            updatedStreams = (Http2Stream[]) connection2.streams.values().toArray(new Http2Stream[0]);
                        } else {
                            updatedStreams = null;
                        }
                        Settings httpSettings2 = (Settings) settingsRef.value;
                        connection2.peerSettings = httpSettings2;
                        // The merged settings go through `settingsRef`, so the kind-5 task queued
                        // here reports exactly the object that was just stored as `peerSettings`.
                        TaskRunner.execute(connection2.queue, connection2.connectionName + " onSettings", new ActionRunnable(5, connection2, settingsRef));
                    }
                    try {
                        connection2.writer.applyAndAckSettings((Settings) settingsRef.value);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A failed acknowledgement closes the whole connection with
                        // `PROTOCOL_ERROR`; streams snapshotted above are still adjusted
                        // afterwards.
                        connection2.close(errorCode, errorCode, e2);
                    }
                }
                if (updatedStreams != null) {
                    for (Http2Stream openStream : updatedStreams) {
                        // Each stream is locked on its own. Waiting writers are woken only when
                        // the window grew, because a shrink frees no room to write.
                        synchronized (openStream) {
                            openStream.writeWindow += intValue;
                            if (intValue > 0) {
                                openStream.notifyAll();
                            }
                        }
                    }
                }
                return unit2;
            }
            case 5: {
                Http2Connection settingsConnection = (Http2Connection) this.arg1;
                ObjectRef mergedRef = (ObjectRef) this.arg2;
                settingsConnection.listener.onSettings(settingsConnection, (Settings) mergedRef.value);
                return unit2;
            }
            // Any `kind` other than 0 to 5 lands here and opens `ExamActivity` with the exam
            // stored under `KEY_EXAM`.
            default: {
                BaseFragment fragment = (ExamListFragment) this.arg1;
                Exam exam = (Exam) this.arg2;
                Context fragmentContext = fragment.requireContext();
                RegionEntry[] entries = {new RegionEntry("KEY_EXAM", exam)};
                Intent intent = new Intent(fragmentContext, ExamActivity.class);
                // `Arrays.copyOf` builds the varargs array of the single key/value entry that
                // `bundleOf` turns into the intent extras.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(entries, 1)));
                fragmentContext.startActivity(intent);
                return unit2;
            }
        }
    }
}
