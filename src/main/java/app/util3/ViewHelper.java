package app.util3;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewHelper {
    /**
     * Like other channel settings, this applies only before the channel is registered.
     */
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void markImportantForAutofill(AndroidComposeView androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
    }

    public static ColorSpace getProPhotoColorSpace() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }
}
