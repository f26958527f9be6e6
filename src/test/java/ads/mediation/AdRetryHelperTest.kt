package ads.mediation

import android.os.Looper
import com.velvotra.core.AdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdRetryHelperTest {
    private fun config(retryInterval: Long) = AdsConfig("i", null, null, "", "", "", false, null, false,
        retryInterval, false, false, false, HashMap<String, String>(), "")

    @Test
    fun eachRetryDoublesTheDelayUpToThirtySecondsPlusJitter() {
        AdsManager.getInstance().config = config(1000L)
        val helper = AdRetryHelper()
        // Bases double from the 1000 ms interval: 1, 2, 4, 8, 16 s, then hold at the 30 s cap
        // instead of 32 s.
        val bases = listOf(1000L, 2000L, 4000L, 8000L, 16000L, 30000L, 30000L)
        for (base in bases) {
            helper.scheduleRetry {}
            // Jitter adds 0 to 499 ms on top of each base.
            assertTrue("${helper.retryDelay} for $base", helper.retryDelay in base until base + 500)
        }
        assertEquals(bases.size, helper.loadRetryTimes)
    }

    @Test
    fun aResetDropsTheScheduledRetryAndStartsCountingAgain() {
        AdsManager.getInstance().config = config(1000L)
        val helper = AdRetryHelper()
        var retried = false
        helper.scheduleRetry { retried = true }
        helper.reset()
        // 2 s covers the first delay (1000 ms plus under 500 ms jitter), so a retry that was not
        // dropped would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(retried)
        assertEquals(0, helper.loadRetryTimes)

        helper.scheduleRetry { retried = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(retried)
    }
}
