/*
 * Foreground service that keeps an ongoing custom notification with four tap targets, each opening
 * SplashActivity with a different KEY_FROM extra, plus a content tap that opens it with no extra.
 * showToolbarNotification builds the channel on API 26 and up, the pending intents, the two
 * RemoteViews layouts and the notification, then calls startForeground. It is called from
 * onCreate, from onInit, from onStartCommand on API 27 and up, and from a Timer that onCreate
 * starts and onDestroy cancels. LocalBinder hands bound clients this service instance.
 */
package file.recovery.feature.notification;

import app.analytics2.AppContext;
import app.analytics2.Logger2;
import app.consent.dispatch.ActivityTaskRunnable;
import app.remoteconfig.EventFilterConfig;
import app.service.BaseService;
import app.util3.AudioHelper;
import app.util3.MiscHelper;
import app.util3.ViewHelper;

import channelcompat.ChannelFactory;

import channeltuning.ChannelTuner;

import prefs.AppPrefs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import file.recovery.feature.splash.SplashActivity;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;


public class ToolbarService extends BaseService {
    public static final Logger2 log = new Logger2("ToolbarService");
    /**
     * Set only in onCreate, which must run before onDestroy calls cancel on it.
     */
    public Timer timer;

    /**
     * Returned by createBinder so that a bound client can reach the running ToolbarService through
     * getService.
     */
    public static final class LocalBinder extends BaseService.LocalBinder {
        public final ToolbarService service;

        public LocalBinder(ToolbarService toolbarService) {
            this.service = toolbarService;
        }

        @Override // app.service.BaseService.LocalBinder
        public final BaseService getService() {
            return this.service;
        }
    }

    @Override // app.service.BaseService
    public final LocalBinder createBinder() {
        return new LocalBinder(this);
    }

    /**
     * Posting again here replaces the existing notification, because the id 1002 is reused.
     */
    @Override // app.service.BaseService
    public final void onInit() {
        showToolbarNotification();
    }

    public final void showToolbarNotification() {
        log.debug("createUpdateNotificationChannel");
        // Config key used in place of the normal one when AppPrefs reports test mode; the same
        // choice is made again for the notification's own visibility.
        String str = "test_app_ShowToolbarOnLockScreen";
        int i = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26, so this whole block is skipped on older
        // versions.
        if (i >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (notificationManager != null) {
                MiscHelper.noOp();
                // The channel gets no sound and no vibration before its lock-screen visibility is
                // set and it is registered.
                NotificationChannel createMessageChannel = ChannelFactory.createMessageChannel(getString(2131952968));
                AudioHelper.disableSound(createMessageChannel);
                ViewHelper.disableVibration(createMessageChannel);
                ChannelTuner.configure(createMessageChannel);
                kotlin.Lazy lazyInstance = AppPrefs.lazyInstance;
                String str2 = "app_ShowToolbarOnLockScreen";
                if (AppPrefs.isTestMode()) {
                    str2 = str;
                }
                EventFilterConfig eventFilterConfig = EventFilterConfig.getInstance();
                // Lock-screen visibility is 1 when the config value is true and -1 otherwise;
                // parseBoolean is given true as its default argument.
                createMessageChannel.setLockscreenVisibility(eventFilterConfig.parseBoolean(eventFilterConfig.getKey(str2), true) ? 1 : -1);
                notificationManager.createNotificationChannel(createMessageChannel);
            }
        }
        // Plain content tap: opens SplashActivity with no KEY_FROM extra.
        Intent intent = new Intent(this, (Class<?>) SplashActivity.class);
        intent.addFlags(268468224);
        // Each pending intent gets a random request code. The five intents differ only in their
        // extras, so a shared code would make them match one PendingIntent. On API 31 and up an
        // extra flag bit is OR-ed in.
        PendingIntent activity = PendingIntent.getActivity(this, new Random().nextInt(), intent, i >= 31 ? 67108864 | 134217728 : 134217728);
        Intent intent2 = new Intent(this, (Class<?>) SplashActivity.class);
        intent2.putExtra("KEY_FROM", "launch_from_notification_photo");
        intent2.addFlags(268468224);
        PendingIntent activity2 = PendingIntent.getActivity(this, new Random().nextInt(), intent2, i >= 31 ? 67108864 | 134217728 : 134217728);
        Intent intent3 = new Intent(this, (Class<?>) SplashActivity.class);
        intent3.putExtra("KEY_FROM", "launch_from_notification_video");
        intent3.addFlags(268468224);
        PendingIntent activity3 = PendingIntent.getActivity(this, new Random().nextInt(), intent3, i >= 31 ? 67108864 | 134217728 : 134217728);
        Intent intent4 = new Intent(this, (Class<?>) SplashActivity.class);
        intent4.putExtra("KEY_FROM", "launch_from_notification_document");
        intent4.addFlags(268468224);
        PendingIntent activity4 = PendingIntent.getActivity(this, new Random().nextInt(), intent4, i >= 31 ? 67108864 | 134217728 : 134217728);
        Intent intent5 = new Intent(this, (Class<?>) SplashActivity.class);
        intent5.putExtra("KEY_FROM", "launch_from_notification_recovered");
        intent5.addFlags(268468224);
        PendingIntent activity5 = PendingIntent.getActivity(this, new Random().nextInt(), intent5, i >= 31 ? 67108864 | 134217728 : 134217728);
        // Collapsed and expanded layouts bind each of the four view ids to the same intent, so a
        // tap behaves the same in either size.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), 2131558749);
        remoteViews.setOnClickPendingIntent(2131362663, activity2);
        remoteViews.setOnClickPendingIntent(2131362665, activity3);
        remoteViews.setOnClickPendingIntent(2131362662, activity4);
        remoteViews.setOnClickPendingIntent(2131362664, activity5);
        RemoteViews remoteViews2 = new RemoteViews(getPackageName(), 2131558748);
        remoteViews2.setOnClickPendingIntent(2131362663, activity2);
        remoteViews2.setOnClickPendingIntent(2131362665, activity3);
        remoteViews2.setOnClickPendingIntent(2131362662, activity4);
        remoteViews2.setOnClickPendingIntent(2131362664, activity5);
        NotificationCompat.Builder m_2Var = new NotificationCompat.Builder(this, "toolbar_channel_id");
        m_2Var.setSmallIcon(2131231307);
        m_2Var.setContentTitle(getString(2131951687));
        m_2Var.setColor(getColor(2131100562));
        m_2Var.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        m_2Var.setCustomContentView(remoteViews);
        m_2Var.setCustomBigContentView(remoteViews2);
        m_2Var.setContentIntent(activity);
        // Ongoing, so the user cannot swipe the notification away.
        m_2Var.setOngoing(true);
        m_2Var.setGroup("DownloadService");
        kotlin.Lazy lazyInstance = AppPrefs.lazyInstance;
        String str3 = "app_ShowToolbarOnLockScreen";
        if (AppPrefs.isTestMode()) {
            str3 = str;
        }
        EventFilterConfig eventFilterConfig = EventFilterConfig.getInstance();
        // The same flag sets the notification's own visibility; it is read again here rather than
        // reused from the channel step.
        m_2Var.setVisibility(eventFilterConfig.parseBoolean(eventFilterConfig.getKey(str3), true) ? 1 : -1);
        Notification notification = m_2Var.build();
        log.debug("startForeground");
        // The fixed id 1002 means every call replaces the one foreground notification instead of
        // adding another.
        startForeground(1002, notification);
    }

    @Override // app.service.BaseService, android.app.Service
    public final void onCreate() {
        super.onCreate();
        showToolbarNotification();
        Timer timer = new Timer();
        this.timer = timer;
        // The first refresh runs after 5000 ms, then every 3,600,000 ms (60 × 60 × 1000). The task
        // runs on the Timer's own thread.
        timer.schedule(new RefreshTask(this), 5000L, 3600000L);
    }

    /** The hourly timer task; ActivityTaskRunnable kind 3 calls refreshToolbar on the main thread. */
    public static final class RefreshTask extends TimerTask {
        public final ToolbarService service;

        public RefreshTask(ToolbarService service) {
            this.service = service;
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public final void run() {
            AppContext.runOnMainThread(new ActivityTaskRunnable(this, 3));
        }
    }

    /** Posts the toolbar notification again (same id 1002, so it replaces the shown one). */
    public final void refreshToolbar() {
        showToolbarNotification();
    }

    @Override // app.service.BaseService, android.app.Service
    public final void onDestroy() {
        // Cancelling first stops further refreshes from reposting after stopForeground(true)
        // removes the notification.
        this.timer.cancel();
        stopForeground(true);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // Below API 27 a start command does not repost the notification.
        if (Build.VERSION.SDK_INT >= 27) {
            showToolbarNotification();
        }
        return 2;
    }
}
