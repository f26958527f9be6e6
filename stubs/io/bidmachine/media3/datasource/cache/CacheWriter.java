// Stands in for BidMachine's repackaged media3 class CacheWriter.
package io.bidmachine.media3.datasource.cache;

public class CacheWriter {
    public interface ProgressListener { void onProgress(long requestLength, long bytesCached, long newBytesCached); }
}
