package channelcompat;

import android.app.NotificationChannel;

/** Builds the toolbar notification's channel (the id its notification builder posts to). */
public final class ChannelFactory {
    /**
     * The channel id is fixed, so every call describes the same channel; only its name varies.
     */
    public static NotificationChannel createMessageChannel(String channelName) {
        // 4 is NotificationManager.IMPORTANCE_HIGH; sound and vibration are switched off after.
        return new NotificationChannel("toolbar_channel_id", channelName, 4);
    }
}
