package app.core;

import android.os.Handler;
import android.speech.tts.TextToSpeech;

import com.cyraren.archaism.ArchaismApplication;

import java.util.HashSet;

/**
 * Shared TextToSpeech state. TtsInitListener reads handler and readyCallback from it.
 */
public final class TtsHolder {
    public TextToSpeech tts;
    public Handler handler;
    public HashSet speakingSet;
    public androidx.lifecycle.f0_2 readyCallback;
    public ArchaismApplication app;
}
