/*
 * Holds three untyped arguments and a kind. Kind 0 builds and posts the enhance notification
 * inline, following the same steps as NotificationHelper.showNotification. It uses a fixed icon, a
 * String title, a second text placed only in the expanded layout, and id 1003, and records the
 * same show-time preference. Every other kind reuses the three fields for a web client, a Handler
 * and a WebView and forwards them to a static method of the web-client class.
 */
package app.util3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.vungle.ads.internal.ui.VungleWebClient;

import file.recovery.feature.splash.SplashActivity;

import java.util.Random;

public final class NotificationRunnable implements Runnable {
    /**
     * 0 selects the notification branch; every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Field names fit kind 0 only; the default branch stores other types in the same fields.
     */
    public final Object context;
    public final Object title;
    public final Object text;

    public NotificationRunnable(Object context, Object title, Object text, int kind) {
        this.kind = kind;
        this.context = context;
        this.title = title;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Custom RemoteViews notification
                Context context = (Context) this.context;
                // Must run before notify so the daily channel exists on API 26 and higher.
                NotificationHelper.createNotificationChannel(context);
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("KEY_FROM", "launch_from_notification_enhance");
                // Same launch target and extra key as showNotification, with a fixed enhance key;
                // the intent flags are written as raw numbers here.
                intent.addFlags(268468224);
                // From API 31 an extra bit is ORed into the PendingIntent flags; below that only
                // the base value is used.
                int flags = Build.VERSION.SDK_INT >= 31
                        ? 67108864 | 402653184
                        : 402653184;
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, (new Random()).nextInt(Integer.MAX_VALUE), intent, flags
                );
                RemoteViews collapsed = new RemoteViews(context.getPackageName(), 2131558750);
                String title = (String) this.title;
                collapsed.setTextViewText(2131362666, title);
                collapsed.setImageViewResource(2131362671, 2131231506);
                collapsed.setOnClickPendingIntent(2131362661, pendingIntent);
                // Hides the view that holds both the click intent and the extra text, so the
                // collapsed layout shows only title and icon; the content intent set on the
                // builder still opens the app.
                collapsed.setViewVisibility(2131362661, View.GONE);
                RemoteViews expanded = new RemoteViews(context.getPackageName(), 2131558751);
                expanded.setTextViewText(2131362666, title);
                expanded.setImageViewResource(2131362671, 2131231506);
                expanded.setOnClickPendingIntent(2131362661, pendingIntent);
                // this.text must be a String here; a SpannableString or another type fails the
                // cast.
                expanded.setTextViewText(2131362661, (String) this.text);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "daily_notification_channel_id");
                builder.setSmallIcon(2131231307);
                builder.setContentTitle(title);
                builder.setContentText(title);
                builder.setColor(context.getColor(2131100562));
                builder.setCustomContentView(collapsed);
                builder.setCustomBigContentView(expanded);
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                builder.setContentIntent(pendingIntent);
                builder.setPriority(1);
                builder.setAutoCancel(true);
                long currentTimeMillis = System.currentTimeMillis();
                builder.setWhen(currentTimeMillis);
                builder.setVisibility(1);
                builder.setDefaults(1);
                if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                    builder.setCustomHeadsUpContentView(collapsed);
                }

                Notification notification = builder.build();
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Id 1003 is not used by the showNotification callers, so this notification
                // neither replaces theirs nor is replaced by them.
                manager.notify(1003, notification);
                // Same key as showNotification, so both paths update one shared last-shown time.
                prefs.AppPrefs.getMSp().edit().putLong("last_daily_notification_show_time", System.currentTimeMillis()).apply();
                return;
            }
            default: {
                // Here title holds the Handler, context the web client and text the WebView; the
                // constructor must receive them in those slots.
                Handler handler = (Handler) this.title;
                VungleWebClient webClient = (VungleWebClient) this.context;
                WebView webView = (WebView) this.text;
                VungleWebClient.c(webClient, handler, webView);
            }
        }
    }
}
