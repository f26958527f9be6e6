package file.recovery.feature.debug

import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvotra.director.AdsDebugActivity
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DebugActivityTest {
    @Test
    fun rowsShowTheFlagsWriteThemAndAdDebugOpensTheAdsScreen() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Specs of 0 mean unspecified, and the 4000 px height leaves room for all eight rows to
        // bind and get view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(8, list.adapter!!.itemCount)

        // "Test one time offer" (row 5) is on while the offer was never shown; off marks it shown.
        val offerSwitch = list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<SwitchCompat>(R.id.switch_button)
        offerSwitch.performClick()
        assertEquals(true, AppPrefs.mSp.getBoolean("has_shown_first_one_time_offer", false))

        // Row 7, the last, is the ad debug entry; its click starts AdsDebugActivity once the
        // looper runs.
        list.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdsDebugActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
