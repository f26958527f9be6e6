package crashlytics.rollout

import app.dispatch4.RolloutsController
import app.rollout.RolloutsStateSnapshot
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RolloutStateUpdaterTest {
    @Test
    fun rolloutsReachCrashlyticsTrimmedAndOnlyWhenChanged() {
        var dispatched = 0
        // The executor counts each dispatch and runs it inline, so the persisted assignments can
        // be read right after the call.
        val controller = RolloutsController(Executor { dispatched++; it.run() })
        val updater = RolloutStateUpdater(controller)
        val snapshot = RolloutsStateSnapshot(linkedSetOf(
            RolloutsStateSnapshot.Assignment("rollout_1", "ads_interval", "x".repeat(300), "arm_a", 7L),
            RolloutsStateSnapshot.Assignment("rollout_2", "paywall", "short", "arm_b", 8L)))

        updater.onRolloutsStateChanged(snapshot)
        val stored = controller.persistedAssignments
        assertEquals(2, stored.size)
        // The 300-character value is cut to 256 characters; the short value passes unchanged.
        assertEquals(256, stored[0].parameterValue.length)
        assertEquals("short", stored[1].parameterValue)
        assertEquals(8L, stored[1].templateVersion)

        // The identical snapshot a second time dispatches nothing, so the count stays at one.
        updater.onRolloutsStateChanged(snapshot)
        assertEquals(1, dispatched)
    }
}
