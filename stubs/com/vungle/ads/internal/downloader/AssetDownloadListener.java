// Stands in for the Vungle SDK interface AssetDownloadListener.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
}
