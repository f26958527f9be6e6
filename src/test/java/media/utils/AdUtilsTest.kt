package media.utils

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUtilsTest {
    @Test
    fun loadNeedsAnActivityThenAnInstanceId() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // A valid id is not enough: a non-activity context fails first, with 102.
        assertEquals(102, AdUtils.validateLoadParams(RuntimeEnvironment.getApplication(), "id")!!.code)
        // With an activity, an empty id fails with 101.
        assertEquals(101, AdUtils.validateLoadParams(activity, "")!!.code)
        assertNull(AdUtils.validateLoadParams(activity, "id"))
    }
}
