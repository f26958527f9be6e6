/*
 * Application class that configures logging at startup and runs each registered initializer
 * through setup, then install or upgrade, then a final setup. After that it starts remote
 * configuration, install-source recording, the toolbar foreground service and a user-present
 * receiver. Stored preferences choose the path. A missing or non-positive stored version code
 * means a fresh install, which seeds the version, a random bucket and the first-open time. A
 * higher package version means an upgrade. The seeded values then become the remote config
 * parameters, so the install branch must run before they are read.
 */
package file.recovery.application

import ads2.AdsAppDelegate
import android.content.Context
import android.content.Intent
import androidx.multidex.MultiDex
import app.analytics2.Diagnostics
import app.analytics2.InstallSourceRecorder
import app.analytics2.Logger2
import app.analytics2.TypeRegistry
import app.bidding.ConfigurableDispatcher
import app.enhance.RequestCenter
import app.media.dispatch.TaskDispatcher
import app.remoteconfig.ConfigParams
import app.remoteconfig.EventFilterConfig
import app.remoteconfig.RemoteConfigHelper
import app.service.AndroidUtils
import app.service.FileUtils
import app.service.ForegroundServiceStarter
import app.service.LoggerInit
import app.service.ServiceUtils
import app.util5.AppLinks
import com.velvotra.core.AdsManager
import com.velvotra.core.AdViewManager
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import file.recovery.feature.notification.ToolbarService
import app.service.LocaleUtils
import logging.AppLogPrinter
import org.greenrobot.eventbus.EventBus
import prefs.AppPrefs
import push.AppInjector
import push.AppOpenAdListener
import push.DefaultInjector
import push.HiltApplicationBase
import java.util.Locale
import java.util.Random

class MainApplication : HiltApplicationBase() {
    /**
     * Filled in onCreate with the default injector first and the ads delegate second, and every
     * pass keeps that order.
     */
    val initializers = ArrayList<AppInjector>()
    /**
     * Stays null in debug mode, so the debug call made before remote config setup is skipped
     * there.
     */
    var logger: Logger2? = null

    companion object {
        /**
         * Assigned at the start of onCreate, and reading it earlier throws because it is lateinit.
         */
        @Volatile lateinit var application: MainApplication

        @JvmStatic
        fun startToolbar(context: Context?, startImmediately: Boolean) {
            val intent = Intent(context, ToolbarService::class.java)
            ForegroundServiceStarter.getInstance(context).startForeground(intent, startImmediately, null)
        }
    }

    /**
     * Parses the language saved in the local_config preferences and returns null when the context
     * is null or no language is stored.
     */
    override fun getLocale2(context: Context?): Locale? {
        if (context == null) {
            Diagnostics.getInstance()
            IllegalStateException("Call getLocale(Context context), but context is null")
            return null
        }
        val language = context.getSharedPreferences("local_config", 0).getString("language", null)
            ?: return null
        return AppLinks.parseLocale(language)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(this)
        // Each class is registered with the logger together with a fixed string, and all of this
        // runs before onCreate.
        Logger2.registerClass(RequestCenter::class.java, "23000C11320218133B070D310C300E030A")
        Logger2.registerClass(Diagnostics::class.java, "3307060A342404061C070826131F041C")
        Logger2.registerClass(FileUtils::class.java, "37060103")
        Logger2.registerClass(ServiceUtils::class.java, "341B1D0D31002313060317")
        Logger2.registerClass(LoggerInit::class.java, "210603010A131F0B1C")
        Logger2.registerClass(TypeRegistry::class.java, "33071D013E0326080003303E141D142A17013C1202081D")
        Logger2.registerClass(AdViewManager::class.java, "370A0100360911260B1C")
        Logger2.registerClass(AdsManager::class.java, "260B1C")
        Logger2.registerClass(ConfigurableDispatcher::class.java, "2A0E17253B2A1303060E10360818")
        Logger2.registerClass(TaskDispatcher::class.java, "260B020B3D26122A0A0B0D3E131F0801")
        Logger2.registerClass(AppLinks::class.java, "263D2021290218132B0A083A0017130A")
    }

    override fun onCreate() {
        super.onCreate()
        // Published first so the later startup steps can reach the instance.
        application = this

        // init the logger first
        Logger2.tag = "FileRecovery"
        Logger2.enabled = false
        Logger2.xlogMode = 0
        Logger2.enabled = true
        // The flag was just set to true, so the logging library is initialized with all levels on
        // every start.
        if (Logger2.enabled) {
            val configuration = LogConfiguration.Builder()
                .logLevel(LogLevel.ALL)
                .tag("FileRecovery")
                .build()
            XLog.init(configuration, AppLogPrinter())
        }

        val prefs = AppPrefs.mSp
        // Debug mode sets level 1 and creates no logger, while otherwise level 4 applies and a
        // logger is created.
        if (prefs.getBoolean("debug_mode_enabled", false)) {
            Logger2.setLevel(1)
        } else {
            Logger2.setLevel(4)
            logger = Logger2("MainApplication")
        }

        // register
        initializers.add(DefaultInjector())
        val adsDelegate = AdsAppDelegate()
        // The ads delegate is subscribed to the default event bus as well as serving as an
        // initializer.
        EventBus.getDefault().register(adsDelegate)
        initializers.add(adsDelegate)

        // setup
        for (initializer in initializers) {
            initializer.setup(this)
        }

        // install / update
        val prefs2 = AppPrefs.mSp
        val savedVersionCode = prefs2.getInt("version_code", 0)
        // A missing key reads as 0, so a first launch takes this branch.
        if (savedVersionCode <= 0) {
            val versionCode = AndroidUtils.getPackageVersion(this, packageName).versionCode

            // Call initializers
            for (initializer in initializers) {
                initializer.install()
            }
            AppPrefs.mSp.edit().putInt("version_code", versionCode).apply()
            AppPrefs.mSp.edit().putInt("fresh_install_version_code", versionCode).apply()
            // Bucket in 0..99, fixed at install and later sent as the config index.
            AppPrefs.mSp.edit().putInt("random_number", Random().nextInt(100)).apply()
            AppPrefs.mSp.edit().putLong("first_open_time", System.currentTimeMillis()).apply()
        } else {
            // Not fresh install
            val oldVersionCode = prefs2.getInt("version_code", 0)
            val versionCode = AndroidUtils.getPackageVersion(this, packageName).versionCode
            // Only a strictly higher version counts: stored 5 and installed 6 calls upgrade(5, 6)
            // and stores 6, while an equal or lower version changes nothing.
            if (versionCode > oldVersionCode) {
                // Call initializers
                for (initializer in initializers) {
                    initializer.upgrade(oldVersionCode, versionCode)
                }
                AppPrefs.mSp.edit().putInt("version_code", versionCode).apply()
            }
        }

        // init remote config
        logger?.debug("initRemoteConfig")
        // Each of these reads falls back to zero if its key is absent.
        val index = AppPrefs.mSp.getInt("random_number", 0)
        val region: String = Locale.getDefault().country
        val firstOpenTime = AppPrefs.mSp.getLong("first_open_time", 0)
        val freshInstallVersionCode = AppPrefs.mSp.getInt("fresh_install_version_code", 0)
        val params = ConfigParams()
        params.index = index
        params.region = region
        params.timestamp = firstOpenTime
        params.revision = freshInstallVersionCode
        val config: EventFilterConfig = EventFilterConfig.getInstance()
        val provider = AppOpenAdListener(this)
        // Remote config starts with the filter config singleton, the install-based parameters and
        // an open-ad listener bound to this application.
        RemoteConfigHelper.init(config, params, provider)

        InstallSourceRecorder.recordInstallSource()

        // Requests the toolbar service without an immediate start.
        startToolbar(this, false)
        // Stores a monitor singleton and registers its receiver for ACTION_USER_PRESENT, which
        // Android broadcasts when the user unlocks the device.
        app.util3.UserPresentMonitor.instance = app.util3.UserPresentMonitor(this).also { registerReceiver(it.UserPresentReceiver(), android.content.IntentFilter(android.content.Intent.ACTION_USER_PRESENT)) }

        // setup
        for (initializer in initializers) {
            // The argument-free setup pass runs last, after remote config and the services have
            // started.
            initializer.setup()
        }
    }
}
