package file.recovery.feature.setting

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import file.recovery.application.MainApplication
import file.recovery.feature.debug.DebugActivity
import file.recovery.feature.selectlanguage.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SettingActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the binding and the settings
     * list exist.
     */
    private fun open(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Taps the row at [position] of the settings list, as a user does. */
    private fun SettingActivity.tapRow(position: Int) {
        val list: RecyclerView = binding.rvSetting
        // The list needs a measure and layout pass before it creates view holders; without one the
        // lookup below returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs work the click posted, such as a dialog or a started screen, before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only screens started
     * since the last one.
     */
    private fun SettingActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun rowsShareRateFeedbackLanguagePolicyVersion() {
        val activity = open()
        // Rows are share, rate, feedback, language, policy and version, in that order; positions 0
        // to 5 below rely on it.
        assertEquals(6, activity.binding.rvSetting.adapter!!.itemCount)
        val screen = activity.window.decorView
        // Exact 1080x1920 specs give the list room for all six rows; childCount counts only rows
        // actually laid out.
        screen.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        assertEquals(6, activity.binding.rvSetting.childCount) // each row is laid out on the screen
        // Not pro: the pro row stays hidden.
        assertEquals(android.view.View.GONE, activity.binding.layoutPro.visibility)

        activity.tapRow(0)
        val chooser = activity.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + activity.packageName))

        activity.tapRow(3)
        val language = activity.nextStarted()!!
        assertEquals(SelectLanguageActivity::class.java.name, language.component!!.className)
        // Opened from settings, the language screen gets no KEY_OPEN, unlike the first-launch
        // flow.
        assertFalse(language.hasExtra("KEY_OPEN"))

        activity.tapRow(4)
        val policy = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://apps.example/filerecovery/privacypolicy.html", policy.dataString)
    }

    @Test
    fun rateWithAStoreInstalledOpensTheAppsStorePage() {
        val activity = open()
        // With the store package installed, rate targets that package directly, and no toast may
        // appear.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        activity.tapRow(1)
        val store = activity.nextStarted()!!
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.dataString!!.startsWith("market://details?id="))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun fourQuickVersionTapsAskThePasswordAndAWrongOneKeepsDebugOff() {
        val activity = open()
        repeat(3) { activity.tapRow(5) }
        // Three quick taps show nothing yet; the fourth asks for the password.
        assertNull(ShadowDialog.getLatestDialog())
        activity.tapRow(5)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = findEditText(dialog.window!!.decorView)!!
        input.setText("not the password")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A wrong password leaves the flag false and starts no screen.
        assertFalse(AppPrefs.mSp.getBoolean("debug_mode_enabled", false))
        assertNull(activity.nextStarted())
    }

    @Test
    fun withDebugModeOnFourQuickTapsOpenTheDebugScreenAndAPauseStartsOver() {
        // Committed before the activity opens, so it already reads debug mode as on.
        AppPrefs.mSp.edit().putBoolean("debug_mode_enabled", true).commit()
        val activity = open()
        repeat(3) { activity.tapRow(5) }
        // A real 600 ms pause puts the next tap outside the quick-tap window.
        Thread.sleep(600)
        activity.tapRow(5) // too late: the count starts over and this tap is dropped
        repeat(3) { activity.tapRow(5) }
        // After the dropped tap, three taps are one short of the four needed.
        assertNull(activity.nextStarted())
        activity.tapRow(5)
        val started = activity.nextStarted()
        assertNotNull(started)
        assertEquals(DebugActivity::class.java.name, started!!.component!!.className)
    }

    /**
     * Depth-first search for the first EditText in the dialog's view tree.
     */
    private fun findEditText(view: android.view.View): android.widget.EditText? {
        if (view is android.widget.EditText) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
