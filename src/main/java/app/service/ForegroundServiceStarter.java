/*
 * Starts services in the foreground from a process-wide singleton that owns a handler thread.
 * Below API 26, startForeground just calls startService and reports the result at once. From API
 * 26 on, it tries a direct foreground start when the caller insists or canStartForeground allows
 * it; if that is skipped or throws, it sets an exact alarm instead. After either path succeeds, a
 * delayed TaskRunnable is posted and a ForegroundServiceBindTask is stored under a random token
 * that is also put on the intent.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import common.PendingIntentFactory;

import androidx.core.content.ContextCompat;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics2.Diagnostics;
import app.analytics2.Logger2;

@SuppressLint("StaticFieldLeak")
public final class ForegroundServiceStarter {
  /**
   * Binding callback for an in-process service. Once the LocalBinder connects, it starts the
   * service in the foreground, calls onInit and reports ready; otherwise it reports failure.
   * onServiceConnected unbinds itself in every branch.
   */
  public static final class ForegroundConnection implements ServiceConnection {
    public interface ConnectionCallback {
      void onConnectionReady();

      /**
       * Default no-op, so implementers need to handle only the ready case.
       */
      default void onConnectionFailed() {
      }
    }

    public final boolean foreground;
    public final ConnectionCallback callback;
    public final Context context;
    public final Intent intent;

    public ForegroundConnection(
        Context context, Intent intent, boolean foreground, ConnectionCallback callback) {
      this.context = context;
      this.intent = intent;
      this.foreground = foreground;
      this.callback = callback;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
      LOG.debug("==> onBindingDied, ComponentName: " + componentName);
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
      LOG.debug("==> onNullBinding, ComponentName: " + componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      LOG.debug("==> onServiceConnected, ComponentName: " + componentName);
      if (iBinder instanceof BaseService.LocalBinder) {
        BaseService baseService = ((BaseService.LocalBinder) iBinder).getService();
        // Reads the static instance, so getInstance must have run before this connection is bound.
        // Without the foreground flag, the start is refused when the app may not start a
        // foreground service now.
        if (foreground || instance.canStartForeground()) {
          if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, intent);
          } else {
            context.startService(intent);
          }
          baseService.onInit();
          callback.onConnectionReady();
        } else {
          LOG.debug("==> onServiceConnected, can't start foreground directly");
          callback.onConnectionFailed();
        }
        context.unbindService(this);
        return;
      }

      // The binder comes from another process, so the service can't be promoted from here.
      LOG.error(null, "ServiceBinder is not ForegroundService.BinderForForeground. It may start the service in different process. Cancel this service start. Service: " + intent);
      context.unbindService(this);
      callback.onConnectionFailed();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
      LOG.debug("==> onServiceDisconnected, ComponentName: " + componentName);
    }
  }
  public interface StartListener {
    void onResult(boolean success);
  }

  public static final Logger2 LOG = new Logger2(ForegroundServiceStarter.class.getSimpleName());
  /**
   * Volatile so that the double-checked locking in getInstance never exposes a partly built
   * object.
   */
  public static volatile ForegroundServiceStarter instance;
  /**
   * Keyed by the fgs:start_token UUID string. It holds the ForegroundServiceBindTask for each
   * start that reached the scheduling step.
   */
  public final ConcurrentHashMap pendingStarts;
  public final Context appContext;

  /**
   * Runs on the ServiceStarter-Thread looper, so the delayed check does not run on the caller's
   * thread.
   */
  public final Handler handler;

  /**
   * Restricts only on API 31+ when the app also targets 31+, lacks the overlay permission (0 means
   * granted) and is not exempt from battery optimizations. Then the answer is whether the app is
   * in the foreground; in every other case it is true.
   */
  public final boolean canStartForeground() {
    if (Build.VERSION.SDK_INT >= 31
        && appContext.getApplicationInfo().targetSdkVersion >= 31
        && appContext.checkSelfPermission("android.permission.SYSTEM_ALERT_WINDOW") != 0
        && !((PowerManager) appContext.getSystemService("power"))
        .isIgnoringBatteryOptimizations(appContext.getPackageName())) {
      return AndroidUtils.isAppInForeground(true);
    }
    return true;
  }

  /**
   * Double-checked lazy creation: only the first caller's context is used, and later contexts are
   * ignored.
   */
  public static ForegroundServiceStarter getInstance(Context context) {
    if (instance == null) {
      synchronized (ForegroundServiceStarter.class) {
        if (instance == null) {
          instance = new ForegroundServiceStarter(context);
        }
      }
    }
    return instance;
  }

  public ForegroundServiceStarter(Context context) {
    pendingStarts = new ConcurrentHashMap();
    appContext = context.getApplicationContext();
    var activityManager = (ActivityManager) appContext.getSystemService("activity");
    var handlerThread = new HandlerThread("ServiceStarter-Thread");
    // The thread is started before getLooper is called, since getLooper returns null for a thread
    // that is not alive.
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());
  }

  /**
   * listener may be null, and every outcome goes through task. True means a start was issued or an
   * alarm was set, not that the service is running.
   */
  @SuppressLint("MissingPermission")
  public final void startForeground(Intent intent, boolean foreground, StartListener listener) {
    LOG.debug("==> startService, isForeground: true");
    StartListener task = result -> {
      if (listener != null) {
        listener.onResult(result);
      }
    };
    if (Build.VERSION.SDK_INT < 26) {
      boolean started;
      try {
        appContext.startService(intent);
        started = true;
      } catch (IllegalStateException e) {
        LOG.error(e, null);
        Diagnostics.getInstance();
        started = false;
      }
      task.onResult(started);
      return;
    }
    Context context = appContext;
    // One UUID per attempt: the same string goes on the intent and is used as the pendingStarts
    // key, which ties the two together.
    String token = UUID.randomUUID().toString();
    Intent serviceIntent = intent;
    boolean z = false;
    // The foreground flag forces a direct attempt even when canStartForeground says no. An
    // exception there leaves z false, so the alarm path is tried next.
    if (foreground || canStartForeground()) {
      LOG.debug("==> doStartForegroundService, start foreground service directly");
      serviceIntent.putExtra("fgs:start_token", token);
      try {
        if (Build.VERSION.SDK_INT >= 26) {
          ContextCompat.startForegroundService(context, serviceIntent);
        } else {
          context.startService(serviceIntent);
        }
        z = true;
      } catch (Exception e2) {
        LOG.error(e2, "Fail to start foreground service");
        Diagnostics.getInstance();
      }
    }
    // Fall back to an exact alarm when the direct start was not possible.
    if (!z) {
      AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
      // On API 31+ an exact alarm needs permission; without it, this attempt fails.
      if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
        z = false;
      } else {
        LOG.debug("==> doStartForegroundService, using exact alarm");
        serviceIntent.putExtra("fgs:start_token", token);
        // RTC_WAKEUP, so the service starts about 100 ms from now even in idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 100, PendingIntentFactory.createServicePendingIntent(context, serviceIntent));
        z = true;
      }
    }
    if (!z) {
      LOG.debug("no permission, start may crash, so return failed");
      task.onResult(false);
      return;
    }
    // The check runs 10,000 ms later with the same token and task. On this path the listener is
    // not called here.
    handler.postDelayed(new TaskRunnable(this, token, serviceIntent, task, 0), 10 * 1000);
    pendingStarts.put(token, new ForegroundServiceBindTask(this, serviceIntent, foreground, task));
  }
}
