package app.purchase.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import file.recovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultDialogFragmentTest {
    /** The retain dialog: "stay" closes it with no answer, "leave" answers result_cancel. */
    @Test
    fun onlyLeaveAnswersCancel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var answer: String? = null
        // Answers come back under request key result_ok, with the value in result_key. answer
        // stays null until a dialog sends one.
        activity.supportFragmentManager.setFragmentResultListener("result_ok", activity) { _, bundle -> answer = bundle.getString("result_key") }

        val stay = ResultDialogFragment()
        stay.show(activity.supportFragmentManager, "RetainPurchaseDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // This is the "stay" button.
        stay.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(answer)

        val leave = ResultDialogFragment()
        leave.show(activity.supportFragmentManager, "RetainPurchaseDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // A new dialog is shown because the first was dismissed, and button1 is "leave".
        leave.requireView().findViewById<View>(R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("result_cancel", answer)
    }
}
