/*
 * Callback contract for load events on indexed items: start, completion, progress with a count,
 * error with its IOException and a flag, and upstream discard, which gets no IdGenerator.
 */
package unnamed;

import java.io.IOException;

public interface LoadListener {
   void onLoadStarted(int index, ItemKey key, IdGenerator generator, Metadata metadata);

   void onLoadCompleted(int index, ItemKey key, IdGenerator generator, Metadata metadata);

   void onUpstreamDiscarded(int index, ItemKey key, Metadata metadata);

   void onLoadError(int index, ItemKey key, IdGenerator generator, Metadata metadata, IOException error, boolean flag);

   void onLoadProgress(int index, ItemKey key, IdGenerator generator, Metadata metadata, int count);
}
