/*
 * Defers one action on a single target object until run(), with the opcode choosing the action.
 * Unlike the two-argument runnables, the constructor takes the target first and the opcode second.
 * Several branches have real logic: starting EmptyHeldActivity when no activity is held, and
 * showing an app-open ad from a landing activity. Others register or refresh a stored installation
 * entry under two locks, do a one-time messaging setup gated by shared preferences, sync dropdown
 * popup state and record a first-open analytics event once. The remaining branches cast the target
 * and call one static method.
 */
package ads;

import ads.mediation.ActivityHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.webkit.WebView;

import app.consent.dispatch.CallbackDispatchRunnable;

import com.velvotra.core.AdsManager;
import com.velvotra.director.BaseAppOpenLandingActivity;
import com.velvotra.director.EmptyHeldActivity;
import com.applovin.impl.T_2;
import com.applovin.impl.b8_2;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.A0_2;
import com.inmobi.media.d8_2;
import com.inmobi.media.v8_2;
import com.inmobi.media.z0_2;
import com.ironsource.av;
import com.ironsource.cs;
import com.ironsource.jl;
import com.ironsource.o6;
import com.ironsource.qr;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import core.AppInstance;

import dropdown.DropdownDelegate;

import installation.InstallationEntry;
import installation.InstallationStore;

import io.bidmachine.media3.ui.DefaultTimeBar;

import java.io.IOException;
import java.lang.ref.WeakReference;

import locking.ProcessLock;

import registration.Cancelable;
import registration.RegistrationException;

import analytics.AnalyticsTracker;

import widget.StateController;

// Runs the action selected by opcode on its single target.
public final class MultiTaskRunnable2
  implements Runnable
{
  /**
   * Cast by each branch to the type it expects; a mismatch throws ClassCastException when run()
   * executes.
   */
  public final Object target;

  /**
   * The argument order is target then opcode, the reverse of BranchRunnable and DispatchRunnable.
   */
  public MultiTaskRunnable2(Object paramObject, int paramInt)
  {
    opcode = paramInt;
    target = paramObject;
  }

  @Override
  public final void run()
  {
    switch (opcode) {
    case 0: {
        final Activity topActivity = (Activity)this.target;
        AdPolicy.logger.info("onBackToFrontAppOpenAdSkipped, topActivity: " + topActivity);
        // Acts only when ActivityHolder holds no current activity; otherwise this branch does
        // nothing.
        if (ActivityHolder.getInstance().currentActivity == null) {
            if (topActivity != null) {
                // With a top activity, EmptyHeldActivity starts from it, and
                // overridePendingTransition(0, 0) turns off the switch animation.
                topActivity.startActivity(new Intent(topActivity, EmptyHeldActivity.class));
                topActivity.overridePendingTransition(0, 0);
                return;
            }
            // With no activity it starts from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK (268435456) because a non-activity context has no task to
            // join.
            final Intent intent = new Intent(AdPolicy.application, EmptyHeldActivity.class);
            intent.addFlags(268435456);
            AdPolicy.application.startActivity(intent);
        }
        return;
    }
    case 1: {
        final BaseAppOpenLandingActivity baseAppOpenLandingActivity = (BaseAppOpenLandingActivity)this.target;
        // A finishing activity gets neither a show attempt nor the delayed callback.
        if (baseAppOpenLandingActivity.isFinishing()) {
            return;
        }
        // A paused activity records ReadyToShowButViewPaused in the static showState, shared by
        // all landing activities, and returns without scheduling the callback.
        if (baseAppOpenLandingActivity.paused) {
            BaseAppOpenLandingActivity.LOG.info("Current activity is paused, cancel current show.");
            BaseAppOpenLandingActivity.showState = BaseAppOpenLandingActivity.ShowState.ReadyToShowButViewPaused;
            return;
        }
        final AdsManager instance = AdsManager.getInstance();
        final String placement = baseAppOpenLandingActivity.getPlacement();
        final AppOpenLayoutListener onAdShowListener = new AppOpenLayoutListener(baseAppOpenLandingActivity);
        // Shows the ad through the AdsManager loader when one exists; without a loader the
        // listener is told that the show failed.
        if (instance.appOpenAdLoader != null) {
            final AdsManager.AppOpenAdLoader showHandler = instance.appOpenAdLoader;
            if (showHandler != null) {
                showHandler.show(baseAppOpenLandingActivity, placement, onAdShowListener);
                // The show path and the failure path both post CallbackDispatchRunnable(activity,
                // 1) on the main handler 2000 ms later, so that follow-up runs whichever path was
                // taken.
                baseAppOpenLandingActivity.mainHandler.postDelayed(new CallbackDispatchRunnable(baseAppOpenLandingActivity, 1), 2000L);
                return;
            }
        }
        onAdShowListener.onAdFailedToShow();
        baseAppOpenLandingActivity.mainHandler.postDelayed(new CallbackDispatchRunnable(baseAppOpenLandingActivity, 1), 2000L);
        return;
    }
    // Cases 2 to 15 only cast the target to the type shown and pass it to one static method.
    case 2: {
        final WeakReference weakReference = (WeakReference)this.target;
        d8_2.b(weakReference);
        return;
    }
    case 3: {
        final v8_2 controller = (v8_2)this.target;
        v8_2.y(controller);
        return;
    }
    case 4: {
        final A0_2 adHolder = (A0_2)this.target;
        z0_2.a(adHolder);
        return;
    }
    case 5: {
        final WebView webView = (WebView)this.target;
        b8_2.e(webView);
        return;
    }
    case 6: {
        final av adsHolder = (av)this.target;
        av.i(adsHolder);
        return;
    }
    case 7: {
        final qr task = (qr)this.target;
        cs.b.c(task);
        return;
    }
    case 8: {
        final jl manager = (jl)this.target;
        jl.p(manager);
        return;
    }
    case 9: {
        final com.ironsource.lifecycle.b_2 lifecycleTracker = (com.ironsource.lifecycle.b_2)this.target;
        com.ironsource.lifecycle.b_2.b(lifecycleTracker);
        return;
    }
    case 10: {
        final o6 reporter = (o6)this.target;
        o6.f(reporter);
        return;
    }
    case 11: {
        final LoadOperationState loadOperationState = (LoadOperationState)this.target;
        LoadOperationState.a(loadOperationState);
        return;
    }
    case 12: {
        final VungleThreadPoolExecutor vungleThreadPoolExecutor = (VungleThreadPoolExecutor)this.target;
        VungleThreadPoolExecutor.a(vungleThreadPoolExecutor);
        return;
    }
    case 13: {
        final MRAIDPresenter mraidPresenter = (MRAIDPresenter)this.target;
        MRAIDPresenter.d(mraidPresenter);
        return;
    }
    case 14: {
        final DefaultTimeBar defaultTimeBar = (DefaultTimeBar)this.target;
        DefaultTimeBar.a(defaultTimeBar);
        return;
    }
    case 15: {
        final io.bidmachine.media3.ui.i_2 controlHelper = (io.bidmachine.media3.ui.i_2)this.target;
        io.bidmachine.media3.ui.i_2.m(controlHelper);
        return;
    }
    case 16: {
        final Cancelable cancelable = (Cancelable)this.target;
        InstallationEntry entry;
        // read the stored entry under the in-process and cross-process locks
        synchronized (Cancelable.lock) {
            final AppInstance app = cancelable.app;
            app.ensureActive();
            // ProcessLock.acquire may return null, and then the read runs under the in-process
            // lock alone; the finally releases an acquired lock even if readEntry throws.
            final ProcessLock processLock = ProcessLock.acquire(app.applicationContext);
            try {
                entry = cancelable.store.readEntry();
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        InstallationStore.Status registerError;
        InstallationEntry updatedEntry;
        try {
            // Entries in REGISTER_ERROR or UNREGISTERED are registered afresh. Any other status is
            // refreshed only when tokenChecker says it is due; otherwise the branch returns
            // without saving or notifying.
            final InstallationStore.Status currentStatus = entry.getStatus();
            // registerError keeps the REGISTER_ERROR constant for the status check after saving.
            registerError = InstallationStore.Status.REGISTER_ERROR;
            if (currentStatus != registerError && entry.getStatus() != InstallationStore.Status.UNREGISTERED) {
                if (!cancelable.tokenChecker.needsRefresh(entry)) {
                    return;
                }
                updatedEntry = cancelable.refreshToken(entry);
            } else {
                updatedEntry = cancelable.register(entry);
            }
        } catch (RegistrationException ex) {
            // A RegistrationException from either call is reported and nothing is saved, so the
            // stored entry stays as it was.
            cancelable.notifyError(ex);
            return;
        }
        // The result is saved and listeners receive both the old and the new entry before the new
        // status is checked.
        cancelable.saveEntry(updatedEntry);
        cancelable.notifyEntryChanged(entry, updatedEntry);
        // Only a REGISTERED result updates the installation ID.
        if (updatedEntry.getStatus() == InstallationStore.Status.REGISTERED) {
            cancelable.updateId(updatedEntry.installationId);
        }
        // The status decides the outcome: REGISTER_ERROR reports a RegistrationException,
        // NOT_GENERATED or ATTEMPT_MIGRATION report an IOException, and any other status,
        // REGISTERED included, reaches notifyStateReached. For example, a refresh that returns
        // REGISTERED updates the ID and then reports the reached state.
        if (updatedEntry.getStatus() == registerError) {
            cancelable.notifyError(new RegistrationException());
        } else {
            final InstallationStore.Status status = updatedEntry.status;
            if (status != InstallationStore.Status.NOT_GENERATED && status != InstallationStore.Status.ATTEMPT_MIGRATION) {
                cancelable.notifyStateReached(updatedEntry);
            } else {
                cancelable.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            }
        }
        return;
    }
    case 17: {
        final StateController controller = (StateController)this.target;
        // Reapplies the controller's state with the argument false.
        controller.applyState(false);
        return;
    }
    case 18: {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging)target;
        Context context = firebaseMessaging.d;
        Context applicationContext = context.getApplicationContext();
        // Preferences come from the application context when there is one and otherwise from the
        // stored context; mode 0 is private.
        final SharedPreferences sharedPreferences = (applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0);
        // Once proxy_notification_initialized is true, the setup is skipped on every later run.
        if (sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        // Delegation defaults to enabled and changes only when the manifest meta-data contains the
        // key.
        boolean delegationEnabled = true;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is GET_META_DATA; without it metaData would not be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException ex) {
            // the default stays when the package info is missing
        }
        // Below Android Q nothing further runs; on Q and later T_2 runs synchronously with the
        // context, the delegation flag and a new completion source.
        if (!PlatformVersion.isAtLeastQ()) {
            Tasks.forResult(null);
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            new T_2(context, delegationEnabled, source).run();
            source.getTask();
        }
        return;
    }
    case 19: {
        final DropdownDelegate dropdownDelegate = (DropdownDelegate)this.target;
        // onPopupStateChanged runs before the field is updated, so during that callback
        // popupShowing still holds the previous value.
        final boolean popupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
        dropdownDelegate.onPopupStateChanged(popupShowing);
        dropdownDelegate.popupShowing = popupShowing;
        return;
    }
    default: {
        final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.target;
        final AnalyticsTracker.Guard lock = analyticsTracker.lock;
        // The has_send_first_open_event flag in the th_easytracker preferences limits
        // th_first_open to one send per app data. The first run finds false, sends the event and
        // stores true; later runs skip it.
        final boolean boolean1 = lock.outer.application.getSharedPreferences("th_easytracker", 0).getBoolean("has_send_first_open_event", false);
        if (!boolean1) {
            analyticsTracker.trackEvent("th_first_open", null);
            final SharedPreferences.Editor edit = lock.outer.application.getSharedPreferences("th_easytracker", 0).edit();
            edit.putBoolean("has_send_first_open_event", true);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            edit.apply();
        }
        return;
    }
    }
  }

  /**
   * Selects the branch in run(); values 0 to 19 have cases and any other value takes the analytics
   * default.
   */
  public final int opcode;
}
