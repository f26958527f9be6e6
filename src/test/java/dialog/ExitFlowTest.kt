package dialog

import android.os.Looper
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.feature.main.activity.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ExitFlowTest {
    private fun backOnHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // The exit dialog appears after asynchronous work, so the looper is drained 50 times with
        // 10 ms real sleeps, about half a second in all.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return activity
    }

    @Test
    fun withoutARecoveryBackAsksToExitAndConfirmClosesHome() {
        val activity = backOnHome()
        // The dialog is looked up by the tag it is shown under, which differs from its class name.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ExitAppConfirmDialogFragment") as ExitConfirmDialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.exit_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterARecoveryBackShowsTheRateDialog() {
        // A restore_times of 1 marks a past recovery, so back offers the rating sheet instead of
        // the exit prompt.
        AppPrefs.mSp.edit().putInt("restore_times", 1).commit()
        val activity = backOnHome()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RateStarsBottomSheetDialogFragment"))
    }
}
