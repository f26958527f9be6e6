package app.util3;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;


public final class ViewHelper {
    /**
     * Like other channel settings, this applies only before the channel is registered.
     */
    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    // Takes the AndroidComposeView as a View: javac can't read that Kotlin class file.
    public static void markImportantForAutofill(android.view.View androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
    }

    public static ColorSpace getProPhotoColorSpace() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }
}
