/*
 * Looks up each source key in the disk cache, keyed together with the helper's signature. On the
 * first hit it tries the model loaders registered for the cached file until one builds load data
 * whose data class has a load path. That fetch runs with this object as its callback, and the
 * result goes on to cb tagged as disk-cache data, with currentKey given for both keys. Repeated
 * startNext calls resume from the two saved indexes, and cancel stops whichever loader is current.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Attempts to retrieve load data for a list of keys from the existing disk cache.
 */
public final class DiskCacheGenerator implements DataGenerator, DataCallback {

  public final List sourceKeys;
  public final DecodeHelper helper;
  public ResourceKey currentKey;
  public File cacheFile;
  public volatile LoadData currentLoader;

  public List fetchers;

  /**
   * Starts at -1 so the first increment in startNext lands on index 0.
   */
  public int sourceIdIndex = -1;
  public int fetcherIndex;

  public final ResourceCallback cb;

  public DiskCacheGenerator(
      List sourceKeys,
      DecodeHelper helper,
      ResourceCallback cb) {
    this.sourceKeys = sourceKeys;
    this.helper = helper;
    this.cb = cb;
  }

  @Override
  public boolean startNext() {
    // Keeps advancing while there is no loader list or the current one is used up. A cache miss
    // leaves fetchers as it was, so the loop goes on to the next key, and it returns false once
    // every key has been tried.
    while (fetchers == null || fetcherIndex >= fetchers.size()) {
      sourceIdIndex++;
      if (sourceIdIndex >= sourceKeys.size()) {
        return false;
      }

      ResourceKey sourceId = (ResourceKey) sourceKeys.get(sourceIdIndex);
      CacheKey originalKey = new CacheKey(sourceId, helper.signature);
      cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.currentKey = sourceId;
        fetchers = helper.context.getRegistry().getModelLoaders(cacheFile);
        fetcherIndex = 0;
      }
    }

    boolean started = false;
    // Cleared so that cancel cannot reach a loader from an earlier attempt if none starts now.
    currentLoader = null;
    while (!started && fetcherIndex < fetchers.size()) {
      // The index is advanced before the attempt, so a later startNext resumes with the next
      // loader instead of retrying this one.
      ModelLoader loader = (ModelLoader) fetchers.get(fetcherIndex++);
      currentLoader =
          loader.buildLoadData(
              cacheFile, helper.width, helper.height, helper.options);
      if (currentLoader != null && helper.getLoadPath(currentLoader.fetcher.getDataClass()) != null) {
        started = true;
        currentLoader.fetcher.loadData(helper.priority, this);
      }
    }
    return started;
  }

  @Override
  public void cancel() {
    // Read once into a local because the volatile field can be reassigned by startNext between the
    // null check and the cancel.
    LoadData local = currentLoader;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    cb.onResourceReady(currentKey, data, currentLoader.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    cb.onLoadFailed(currentKey, e, currentLoader.fetcher, DataSource.DATA_DISK_CACHE);
  }
}
