package ads.mediation

import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsUtilsTest {
    @Test
    fun aLoadedAdExpiresAfterFourHours() {
        val loadedAt = SystemClock.elapsedRealtime()
        // One millisecond short of four hours still counts as recent; the exact four-hour mark
        // does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4).minusMillis(1))
        assertTrue(AdsUtils.isRecent(loadedAt))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(AdsUtils.isRecent(loadedAt))
    }
}
