package channeltuning;

import android.app.NotificationChannel;

/** Last settings of the toolbar channel before it is registered: no launcher badge. */
public final class ChannelTuner {
    /**
     * The system keeps a registered channel's badge setting, so this has to run before the channel
     * is created.
     */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
