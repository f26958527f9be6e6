// Stands in for BidMachine's repackaged media3 class CacheKeyFactory.
package io.bidmachine.media3.datasource.cache;

public interface CacheKeyFactory {
    String buildCacheKey(io.bidmachine.media3.datasource.DataSpec dataSpec);
}
