/*
 * Shared TextToSpeech state: the engine, a handler, a set and readyCallback, which TtsInitListener
 * posts to that handler once init succeeds.
 */
package app.core;

import android.os.Handler;
import android.speech.tts.TextToSpeech;

import com.cyraren.archaism.ArchaismApplication;

import java.util.HashSet;

public final class TtsHolder {
    public TextToSpeech tts;
    public Handler handler;
    public HashSet speakingSet;
    public Runnable readyCallback;
    public ArchaismApplication app;
}
