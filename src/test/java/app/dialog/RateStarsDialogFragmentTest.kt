package app.dialog

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RateStarsDialogFragmentTest {
    private fun show(): Pair<AppCompatActivity, RateStarsDialogFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RateStarsDialogFragment()
        dialog.show(activity.supportFragmentManager, "RateStarsBottomSheetDialogFragment")
        // Idle so the dialog's view exists before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun fiveStarsWithNoStoreShowsTheNoStoreToastAndMarksRated() {
        val (activity, dialog) = show()
        // No store: a link no app takes fails to start, as on a device.
        shadowOf(activity.application).checkActivities(true)
        var result = false
        // The dialog must post "result_ok" once the rating finishes.
        activity.supportFragmentManager.setFragmentResultListener("result_ok", activity) { _, _ -> result = true }
        val root = dialog.requireView()
        // Five stars makes the button a store rating prompt.
        root.findViewById<android.view.View>(R.id.star_5).performClick()
        val button = root.findViewById<Button>(R.id.rate_button)
        assertEquals(activity.getString(R.string.rate_us), button.text.toString())
        button.performClick()
        // Lets the click's work, including the toast, run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.no_found_3rd_party_installer), ShadowToast.getTextOfLatestToast())
        // Marked as rated even though no store opened.
        assertTrue(AppPrefs.mSp.getBoolean("has_rated", false))
        assertTrue(result)
    }

    @Test
    fun fewerStarsOfferFeedbackWithTheTip() {
        val (activity, dialog) = show()
        val root = dialog.requireView()
        // Two stars switch the button to feedback and the title to the tip.
        root.findViewById<android.view.View>(R.id.star_2).performClick()
        assertEquals(activity.getString(R.string.feedback), root.findViewById<Button>(R.id.rate_button).text.toString())
        assertEquals(activity.getString(R.string.rate_star_tip), dialog.binding!!.titleText.text.toString())
    }
}
