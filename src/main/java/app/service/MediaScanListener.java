/*
 * Logs at debug level, through UriPathResolver's logger, the path and content URI of each finished
 * media scan. The URI is null when the scan failed.
 */
package app.service;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        String message = "onScanCompleted: { path : " + path + ", uri : " + uri + " }";
        UriPathResolver.log.debug(message);
    }
}
