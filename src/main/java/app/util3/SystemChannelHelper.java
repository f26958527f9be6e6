/*
 * Static wrappers: one creates the channel that the notification builders post to, one registers a
 * receiver with a flags argument, and one fetches the ACEScg color space.
 */
package app.util3;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

public final class SystemChannelHelper {
    public static NotificationChannel createDailyChannel(String channelName) {
        // channelName is only the user-visible name; the fixed id makes repeated calls refer to
        // one channel.
        return new NotificationChannel("daily_notification_channel_id", channelName, 4);
    }

    public static void registerReceiver(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        // The three-argument registerReceiver overload exists from API 26.
        context.registerReceiver(receiver, filter, 2);
    }

    public static ColorSpace getAcesCgColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }
}
