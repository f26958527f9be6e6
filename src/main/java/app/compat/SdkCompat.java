/*
 * Static wrappers over platform calls that read SDK extension versions, fetch one type of window
 * insets and set a media parser option.
 */
package app.compat;

import android.graphics.Insets;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

public final class SdkCompat {

    /**
     * 1000000 is the extension id for ad services.
     */
    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    // Type 16 selects the system gesture insets.
    public static Insets getInsetsByType(WindowInsets windowInsets) {
        return windowInsets.getInsets(16);
    }

    /**
     * 30 is the API level of Android R, whose extension version is returned.
     */
    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }
}
