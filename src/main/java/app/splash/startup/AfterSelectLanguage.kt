/*
 * Runs after the user picks a language on the splash screen. If notifications are enabled, it
 * starts the toolbar foreground service on the main thread. If the privacy policy has not been
 * accepted, it then opens the navigation screen through the activity's launcher. Otherwise it
 * refreshes remote config on the IO dispatcher, then returns to the main thread to show the
 * animation and call the finish callback. Each step switches dispatcher explicitly, so the
 * caller's context does not matter.
 */
package app.splash.startup

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.media.dispatch.TaskDispatcher
import file.recovery.feature.navigation.NavigationActivity
import file.recovery.feature.notification.ToolbarService
import file.recovery.feature.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import motion.SplashBinding
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import app.remoteconfig.RemoteConfigController
import app.remoteconfig.RemoteConfigHelper
import app.service.ForegroundServiceStarter

suspend fun afterSelectLanguage(splashActivity: SplashActivity) {
    // Before Android O, notifications are treated as enabled without asking the system.
    val isNotificationOkay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (splashActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let { notificationManager ->
            notificationManager.areNotificationsEnabled()
        }
    } else true

    withContext(Dispatchers.Main) {
        if (isNotificationOkay) {
            ForegroundServiceStarter.getInstance(splashActivity.application).javaClass
            ForegroundServiceStarter.getInstance(splashActivity.application).javaClass
            val intent = Intent(splashActivity.application, ToolbarService::class.java)
            ForegroundServiceStarter.getInstance(splashActivity.application)
                .startForeground(intent, false, TaskDispatcher(16))
        }
    }

    // Privacy policy not accepted yet: open the navigation screen instead of finishing the splash
    if (!AppPrefs.prefs().getBoolean("accept_privacy_policy", false)) {
        // When guidanceLauncher is null, nothing is launched and the splash stays on screen.
        withContext(Dispatchers.Main) {
            val intent = Intent(splashActivity, NavigationActivity::class.java)
            splashActivity.guidanceLauncher?.launch(intent)
        }
    } else {
        withContext(Dispatchers.IO) {
            val remoteConfigController = EventFilterConfig.getInstance()
            if (!remoteConfigController.ready) {
                RemoteConfigController.logger.debug("Not ready. Skip refreshFromServer")
            } else {
                remoteConfigController.frcWrapper.javaClass
                // The fetch runs only when the controller is ready, the helper reports ready and
                // the helper's frc instance is non-null.
                if (RemoteConfigHelper.isReady() && RemoteConfigHelper.frc != null) {
                    RemoteConfigHelper.firebaseRemoteFetchAndActivate()
                }
            }
        }
        withContext(Dispatchers.Main) {
            val splashBinding: SplashBinding = splashActivity.binding
            val lottieAnimationView = splashBinding.lottieAnimationView
            // 0 is View.VISIBLE, so the animation is shown before the finish callback runs.
            lottieAnimationView.visibility = 0
            splashActivity.finishGuidanceCallback?.invoke()
        }
    }
}
