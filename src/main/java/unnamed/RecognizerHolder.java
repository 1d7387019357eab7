/*
 * Process-wide holder for one SherpaRealtimeRecognizer, created on first request from the
 * application context rather than the caller's context. Background setup runs on a single-thread
 * executor and starts at most once per process.
 */
package unnamed;

import android.content.Context;

import com.cyraren.archaism.utils.voice.SherpaRealtimeRecognizer;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RecognizerHolder {
    public static final RecognizerHolder INSTANCE = new RecognizerHolder();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new RecognizerThreadFactory(0));
    public static volatile SherpaRealtimeRecognizer recognizer;
    public static volatile boolean initStarted;
    
    public final SherpaRealtimeRecognizer getRecognizer(Context context) {
        SherpaRealtimeRecognizer r=recognizer;
        if(r!=null)return r;
        // Double-checked locking. The volatile read above skips the lock once the recognizer is
        // set, and the second read stops two threads from building two recognizers.
        synchronized(this) {
            r=recognizer;
            if(r!=null)return r;
            r=new SherpaRealtimeRecognizer(Objects.requireNonNull(context.getApplicationContext()));
            recognizer=r;
            return r;
        }
    }
    
    public final void initializeAsync(Context context) {
        if(initStarted)return;
        synchronized(this) {
            if(initStarted)return;
            initStarted=true;
        }
        executor.execute(new ContextTask(context,3));
    }
}
