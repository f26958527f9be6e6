/*
 * Static helpers that each wrap one framework or java.time call with fixed choices, such as
 * request code 0 with an immutable flag and ISO local-date text.
 */
package app.compat3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class AndroidCompatUtils {

    public static PendingIntent getForegroundServicePendingIntent(Context context, Intent intent) {
        // Request code 0 and FLAG_IMMUTABLE are fixed, so intents that are equal under
        // Intent.filterEquals share one PendingIntent.
        return PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static ColorSpace getExtendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    }

    public static String formatIsoLocalDate(LocalDateTime dateTime) {
        // Only the date part is formatted; the time of day is dropped.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
