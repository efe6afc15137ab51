package androidx.media3.datasource.cache;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

/** Extracts cache keys from {@link DataSpec DataSpecs} . */
@UnstableApi
public interface CacheKeyFactory {
  /** Default {@link CacheKeyFactory} implementation. */
  CacheKeyFactory DEFAULT = new DefaultCacheKeyFactory();

  /**
   * Extracts the cache key from the {@link DataSpec}. If {@link DataSpec#key} is not {@code null},
   * then it is used. Otherwise, implementations may choose to build a key based on other {@link
   * DataSpec} properties.
   *
   * @param dataSpec The {@link DataSpec}.
   * @return The cache key.
   */
  String buildCacheKey(DataSpec dataSpec);
}
