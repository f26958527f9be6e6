// Stands in for the Vungle SDK class DownloadRequest.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
