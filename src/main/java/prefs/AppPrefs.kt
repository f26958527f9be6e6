package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings: one SharedPreferences file, read under the several names the callers
 * use. The pro flag is written by the purchase flow only (setProUser).
 */
object AppPrefs {
    private const val PREFS_NAME = "main"

    @JvmStatic
    val mSp: SharedPreferences
        get() = android.app.ActivityThread.currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    val prefs: SharedPreferences
        get() = mSp

    @JvmStatic
    val preferences: SharedPreferences
        get() = mSp

    @JvmStatic
    fun prefs(): SharedPreferences = mSp

    @JvmStatic
    fun preferences(): SharedPreferences = mSp

    @JvmStatic
    fun getInstance(): SharedPreferences = mSp

    @JvmStatic
    fun inst(): SharedPreferences = mSp

    /** Always hands out the current file, so it stays valid when the application is re-created. */
    private val currentPrefs: Lazy<SharedPreferences> = object : Lazy<SharedPreferences> {
        override val value: SharedPreferences
            get() = mSp

        // Always reports initialized, as nothing is held and each read fetches the file.
        override fun isInitialized(): Boolean = true
    }

    @JvmField
    val lazyStore: Lazy<SharedPreferences> = currentPrefs

    @JvmField
    val lazyInstance: Lazy<SharedPreferences> = currentPrefs

    @JvmField
    val prefsLazy: Lazy<SharedPreferences> = currentPrefs

    /**
     * No stored flag reads as false: not pro.
     */
    @JvmStatic
    fun isProUser(): Boolean = mSp.getBoolean("is_pro_user", false)

    @JvmStatic
    fun isPro(): Boolean = isProUser()

    @JvmStatic
    fun isPremium(): Boolean = isProUser()

    @JvmStatic
    fun isAdFree(): Boolean = isProUser()

    @JvmStatic
    fun isProEnabled(): Boolean = isProUser()

    @JvmStatic
    fun setProUser(isPro: Boolean) {
        // Compared before writing, so the event is posted only on a real change.
        val changed = isProUser() != isPro
        // apply() updates memory at once, so listeners of the event already read the new value.
        mSp.edit().putBoolean("is_pro_user", isPro).apply()
        if (changed) {
            org.greenrobot.eventbus.EventBus.getDefault().post(app.model.LicenseStatusChangedEvent())
        }
    }

    @JvmStatic
    fun saveAcknowledged(acknowledged: Boolean) {
        mSp.edit().putBoolean("purchase_acknowledged", acknowledged).apply()
    }

    /** The debug switch "remote_config_text_mode": remote config reads its test_ keys. */
    @JvmStatic
    fun isRemoteConfigTextMode(): Boolean = mSp.getBoolean("remote_config_text_mode", false)

    @JvmStatic
    fun isTestMode(): Boolean = isRemoteConfigTextMode()

    @JvmStatic
    val testMode: Boolean
        get() = isRemoteConfigTextMode()

    @JvmStatic
    val isTextMode: Boolean
        get() = isRemoteConfigTextMode()
}
