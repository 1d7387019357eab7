/*
 * Holds playback setup built from a ControllerBuilder: context, event listener, clock, load
 * control, timeout, playlist and playback state. The listener set is copy-on-write, so it can be
 * iterated while others add or remove listeners. Position, window and state start with no
 * position, no window and state 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackController {
  public static final TaskExecutor DEFAULT_CONFIG = new TaskExecutor(1);
  public final SparseArray pendingRenderers;
  public final TimeSource clock;
  public final Context context;
  public final VideoGraphLauncher eventListener;
  public final CopyOnWriteArraySet listeners;
  public final boolean enableOffload;
  public final SharedConstants loadControl;
  public final long timeoutMs;
  public Pair pendingPair;
  public int retryCount;
  public final PlaybackStateHolder playbackInfo;
  public RendererManager rendererManager;
  public Playlist playlist;
  public final AudioFormatHolder analytics;
  public int currentWindow;
  public long positionUs;
  public int playbackState;

  public PlaybackController(ControllerBuilder builder) {
    this.context = builder.context;
    this.playlist = new Playlist();
    // The event listener is required; a null value throws here.
    this.eventListener = Objects.requireNonNull(builder.eventListener);
    this.pendingRenderers = new SparseArray();
    this.enableOffload = builder.enableOffload;
    this.loadControl = builder.loadControl;
    long timeout = builder.timeoutMs;
    // The stored timeout is the builder's value negated, except the sentinel -9223372036854775807,
    // which is kept unchanged. For example, 500 is stored as -500.
    this.timeoutMs = timeout != -9223372036854775807L ? -timeout : -9223372036854775807L;
    this.clock = builder.clock;
    this.playbackInfo = new PlaybackStateHolder(builder.source, clock, loadControl);
    this.listeners = new CopyOnWriteArraySet();
    AudioFormatBuilder formatBuilder = new AudioFormatBuilder();
    this.analytics = new AudioFormatHolder(formatBuilder);
    // The same sentinel marks that no position is known yet, and -1 marks that no window is
    // chosen.
    this.positionUs = -9223372036854775807L;
    this.currentWindow = -1;
    this.playbackState = 0;
  }
}
