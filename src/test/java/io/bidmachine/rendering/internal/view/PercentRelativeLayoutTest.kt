package io.bidmachine.rendering.internal.view

import android.app.Application
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PercentRelativeLayoutTest {
    @Test
    fun percentScalesTheExactSizeTheParentOrTheMeasuredContent() {
        val layout = PercentRelativeLayout(RuntimeEnvironment.getApplication())
        // An exact size ignores the parent: 300 x 0.25 = 75.
        assertEquals(75, layout.computePercentSize(300, 1000, 0, 0.25F))
        // MATCH_PARENT scales the parent: 1000 x 0.5 = 500.
        assertEquals(500, layout.computePercentSize(MATCH_PARENT, 1000, 0, 0.5F))
        // WRAP_CONTENT scales the measured content: 80 x 0.5 = 40.
        assertEquals(40, layout.computePercentSize(WRAP_CONTENT, 1000, 80, 0.5F))
        // WRAP_CONTENT with nothing measured gives no size.
        assertNull(layout.computePercentSize(WRAP_CONTENT, 1000, 0, 0.5F))
    }
}
