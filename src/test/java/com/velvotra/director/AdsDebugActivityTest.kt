package com.velvotra.director

import android.os.Looper
import com.welvelix.common.ui.thinklist.ThinkList
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.listitem.DetailItemView

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdsDebugActivityTest {
    @Test
    fun listsItsRowsMediationFirstEachDivided() {
        val controller = Robolectric.buildActivity(AdsDebugActivity::class.java).setup()
        val activity = controller.get()
        // Draining the main looper lets rows posted after setup be added before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ThinkList>(R.id.tl)
        // The list holds 22 row views; the mediation row comes first and reports Admob.
        assertEquals(22, list.childCount)
        val mediation = list.getChildAt(0) as DetailItemView
        assertEquals("Mediation", mediation.titleView.text.toString())
        assertEquals("Admob", mediation.valueView.text.toString())
        assertNotNull(mediation.divider)
        controller.destroy() // stops its refresh timer
    }
}
