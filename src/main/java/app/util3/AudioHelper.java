/*
 * Static wrappers, each around one platform call except the empty noOp: the CIE XYZ color space, a
 * new audio focus request builder, a cleared decode option, a silenced channel and a storage
 * constraint for a job. Every wrapped API needs API level 26 or higher.
 */
package app.util3;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

public final class AudioHelper {
    public static ColorSpace getCieXyzColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(1);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void noOp() {}
}
