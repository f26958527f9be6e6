/*
 * Builds and posts the custom-layout notifications. showNotification first ensures the daily
 * channel exists, then builds one PendingIntent that opens SplashActivity with a KEY_FROM extra
 * and attaches it to a collapsed and an expanded RemoteViews and to the notification body. It then
 * posts under the caller's id and stores the show time through AppPrefs. getQuantityText returns a
 * SpannableString, the type showNotification takes as contentText.
 */
package app.util3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import channeltuning.ChannelTuner;

import file.recovery.feature.splash.SplashActivity;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics2.Logger2;

public final class NotificationHelper {
    public static final Logger2 LOG = new Logger2("NotificationHelper");
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Builds the quantity string with the number itself highlighted. */
    public static SpannableString getQuantityText(int pluralRes, Context context, int value) {
        // value is passed twice: once to pick the plural form and once as the format argument, so
        // the text normally contains its digits.
        String mTitle = context.getResources().getQuantityString(pluralRes, value, value);
        SpannableString spannable = new SpannableString(mTitle);
        String valueText = String.valueOf(value);
        // indexOf finds the first match: for value 5 and "Found 5 files" mark is 6 and the span
        // covers [6, 7); with no digits present mark is -1 and the text stays uncolored.
        int mark = mTitle.indexOf(valueText);
        if (mark != -1) {
            spannable.setSpan(new ForegroundColorSpan(context.getColor(2131100733)), mark, mark + valueText.length(), 33);
        }
        return spannable;
    }

    public static void createNotificationChannel(Context context) {
        // NotificationChannel exists only from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager
                    = (NotificationManager) context.getSystemService("notification");
            // A null manager leaves the channel uncreated without an error.
            if (notificationManager != null) {
                MiscHelper.noOp();
                NotificationChannel channel = SystemChannelHelper.createDailyChannel(context.getString(2131951900));
                ChannelTuner.configure(channel);
                // Runs on every showNotification call; registering an id that already exists does
                // not reset the user's settings for that channel.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static void showNotification(Context context, String fromKey, String title,
                                         SpannableString contentText, int iconRes,
                                         int smallIconRes, int notificationId) {
        // Создание канала уведомлений (для Android 8.0+)
        createNotificationChannel(context);

        // Intent для открытия приложения при нажатии на уведомление
        Intent intent = new Intent(context, SplashActivity.class);
        // Carries the caller's fromKey, for example launch_from_notification_photo from
        // FullscreenRunnable kind 0.
        intent.putExtra("KEY_FROM", fromKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A fresh random request code makes a match with an earlier notification's PendingIntent
        // unlikely, so each keeps its own extras. From API 31 FLAG_IMMUTABLE is added, because
        // that version requires the mutability flag to be stated.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                new Random().nextInt(Integer.MAX_VALUE),
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT
        );

        // Создаём RemoteViews для свернутого состояния
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), 2131558750);
        // A null contentText falls back to the plain title; the expanded layout below makes the
        // same choice.
        if (contentText == null) {
            collapsedView.setTextViewText(2131362666, title);
        } else {
            collapsedView.setTextViewText(2131362666, contentText);
        }
        collapsedView.setImageViewResource(2131362671, iconRes);
        collapsedView.setOnClickPendingIntent(2131362661, pendingIntent);

        // Создаём RemoteViews для развёрнутого состояния
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), 2131558751);
        if (contentText == null) {
            expandedView.setTextViewText(2131362666, title);
        } else {
            expandedView.setTextViewText(2131362666, contentText);
        }
        expandedView.setImageViewResource(2131362671, iconRes);
        expandedView.setOnClickPendingIntent(2131362661, pendingIntent);

        // Создаем уведомление
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "daily_notification_channel_id");
        notificationBuilder.setSmallIcon(smallIconRes);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(title);
        notificationBuilder.setColor(context.getColor(2131100562));
        notificationBuilder.setCustomContentView(collapsedView); // Свернутый вид
        notificationBuilder.setCustomBigContentView(expandedView); // Развёрнутый вид
        // Wraps the two custom views in the system template, so the standard header with small
        // icon and time is still drawn.
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(1);
        notificationBuilder.setAutoCancel(true); // Удалять уведомление после нажатия
        long currentTimeMillis = System.currentTimeMillis();
        notificationBuilder.setWhen(currentTimeMillis);
        notificationBuilder.setVisibility(1);
        notificationBuilder.setDefaults(1);

        // Специфические настройки для разных производителей
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            notificationBuilder.setCustomHeadsUpContentView(collapsedView);
        }

        Notification notification = notificationBuilder.build();

        // Отображаем уведомление
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Posting with an id already shown replaces that notification; the ids used in this
        // package (1003, 1004, 1008) keep the three notifications apart.
        notificationManager.notify(notificationId, notification);
        // The daily reminder's interval check reads this time back.
        prefs.AppPrefs.getMSp().edit().putLong("last_daily_notification_show_time", System.currentTimeMillis()).apply();
    }
}
