/*
 * Packs one of several callbacks into a Runnable so it can be posted to a thread or executor: kind
 * picks the call, and first and second carry its two arguments, which run() casts back to the
 * needed types. One branch runs a task and reports its outcome to an ExceptionReporter, one builds
 * and posts a notification that opens the splash screen, and the rest forward the pair to static
 * helpers of the imported libraries. The objects must match the types the chosen kind casts to, or
 * run() throws ClassCastException.
 */
package app.executor;

import app.util3.NotificationHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.applovin.impl.c3_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.gms.ads.AdValue;
import com.inmobi.media.Mc;
import com.ironsource.ds$a;
import com.ironsource.gl;
import com.ironsource.jj;
import com.ironsource.jv;
import com.ironsource.kp;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.qr;
import com.ironsource.ur;
import com.unity3d.mediation.LevelPlayAdInfo;

import file.recovery.feature.splash.SplashActivity;

import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.extractor.SeekMap;

import java.util.Map;
import java.util.Random;

public final class CallbackDispatcher implements Runnable {
   // Selects which of the forwarded calls run() performs.
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Callers must pair kind with objects of the types its case expects; nothing is checked until
    * run().
    */
   public CallbackDispatcher(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Runnable task = (Runnable) this.first;
            ScheduledTaskFuture.ExceptionReporter cl = (ScheduledTaskFuture.ExceptionReporter) this.second;
            try {
               task.run();
               // Success is reported with a null value, since a Runnable yields no result.
               cl.set(null);
            } catch (Exception e) {
               // Only Exception subclasses are reported; an Error escapes run() without reaching
               // the reporter.
               cl.setException(e);
            }
            return;
         }
         case 1: {
            // Reads the current type from the observer at run time, not when the dispatcher was
            // built, so the listener sees the latest value.
            int networkType = ((NetworkTypeObserver) this.first).getNetworkType();
            ((NetworkTypeObserver.Listener) this.second).onNetworkTypeChanged(networkType);
            return;
         }
         case 2: {
            Context context = (Context) this.first;
            NotificationHelper.createNotificationChannel(context);
            // Tapping either layout or the notification body opens SplashActivity with the
            // KEY_FROM extra set.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("KEY_FROM", "launch_from_main");
            intent.addFlags(268468224);
            // A random request code keeps this PendingIntent from matching an earlier one with the
            // same intent, and the flag value differs on SDK 31 and above.
            PendingIntent activity = PendingIntent.getActivity(context, new Random().nextInt(Integer.MAX_VALUE),
                  intent, Build.VERSION.SDK_INT >= 31 ? 469762048 : 402653184);
            // Collapsed layout; the expanded one below gets the same text, icon and click target,
            // so both states look and act alike.
            RemoteViews views = new RemoteViews(context.getPackageName(), 2131558750);
            // In this kind second must be a SpannableString; it serves as the layouts' text and as
            // the title and body.
            SpannableString text = (SpannableString) this.second;
            views.setTextViewText(2131362666, text);
            views.setImageViewResource(2131362671, 2131231507);
            views.setOnClickPendingIntent(2131362661, activity);
            RemoteViews expandedViews = new RemoteViews(context.getPackageName(), 2131558751);
            expandedViews.setTextViewText(2131362666, text);
            expandedViews.setImageViewResource(2131362671, 2131231507);
            expandedViews.setOnClickPendingIntent(2131362661, activity);
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, "daily_notification_channel_id");
            builder.setSmallIcon(2131231307);
            builder.setContentTitle(text);
            builder.setContentText(text);
            builder.setColor(context.getColor(2131100562));
            builder.setCustomContentView(views);
            builder.setCustomBigContentView(expandedViews);
            builder.setStyle(new androidx.core.app.NotificationCompat.DecoratedCustomViewStyle());
            builder.setContentIntent(activity);
            builder.setPriority(1);
            builder.setAutoCancel(true);
            long currentTimeMillis = System.currentTimeMillis();
            builder.setWhen(currentTimeMillis);
            builder.setVisibility(1);
            builder.setDefaults(1);
            // Samsung devices also get the collapsed layout as heads-up content.
            if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
               builder.setCustomHeadsUpContentView(views);
            }
            Notification notification = builder.build();
            ((NotificationManager) context.getSystemService("notification")).notify(1001, notification);
            return;
         }
         case 3:
            // Kinds 3 to 14 only cast first and second and forward them; run() returns nothing
            // from these calls.
            Mc.a((Mc) this.first, (Map) this.second);
            return;
         case 4:
            c3_2.b((c3_2) this.first, (Context) this.second);
            return;
         case 5:
            r1_2.d((com.applovin.impl.adview.g_2) this.second, (Runnable) this.first);
            return;
         case 6:
            s3_2.b((s3_2) this.first, (WebView) this.second);
            return;
         case 7: {
            ImageView imageView = (ImageView) this.first;
            ImageViewUtils.c((Uri) this.second, imageView);
            return;
         }
         case 8: {
            qr qrValue = (qr) this.second;
            ds$a.c((ur) this.first, qrValue);
            return;
         }
         case 9:
            gl.m((LevelPlayAdInfo) this.first, (gl) this.second);
            return;
         case 10:
            jj.c((IronSourceError) this.first, (jj) this.second);
            return;
         case 11:
            jv.d((jv) this.first, (kp) this.second);
            return;
         case 12:
            io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.c_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.c_2) this.first,
                  (AdValue) this.second);
            return;
         case 13:
            // Unlike kind 1, this passes the observer and listener themselves to a static method
            // instead of reading the type here.
            NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
            return;
         case 14:
            DefaultHlsPlaylistTracker.c_2.a((DefaultHlsPlaylistTracker.c_2) this.first, (Uri) this.second);
            return;
         // Any kind outside 0 to 14, including negatives, ends up here.
         default:
            io.bidmachine.media3.exoplayer.source.m_2.d((io.bidmachine.media3.exoplayer.source.m_2) this.first,
                  (SeekMap) this.second);
            return;
      }
   }

   /**
    * Shortcut for kind 5; the parameters come in second, first order, matching how case 5 passes
    * them to r1_2.d.
    */
   public CallbackDispatcher(com.applovin.impl.adview.g_2 second, Runnable first) {
      this.kind = 5;
      this.second = second;
      this.first = first;
   }
}
