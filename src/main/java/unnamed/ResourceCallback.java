package unnamed;

/**
 * A callback interface for loads of resources or failures to load resources.
 */
public interface ResourceCallback {
  /**
   * Called when a resource request completes successfully.
   */
  void onResourceReady(ResourceKey result, Object model, ResourceFetcher target, ResourceOrigin dataSource, ResourceKey cacheKey);

  /**
   * Called when a resource request fails.
   */
  void onLoadFailed(ResourceKey result, Exception exception, ResourceFetcher target, ResourceOrigin dataSource);
}
