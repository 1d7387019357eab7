/*
 * Controls playback of one source and reports its source and state.
 */
package unnamed;

public interface PlaybackControl {
   String getSource();

   boolean isPlaying();

   boolean isReady();

   void pause();

   void play();

   void prepare();

   void stop();
}
