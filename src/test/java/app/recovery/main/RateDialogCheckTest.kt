package app.recovery.main

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateDialogCheckTest {
    /**
     * Takes only the first value the flow emits, blocking until it arrives.
     */
    private fun check() = runBlocking { rateDialogCheck().first() }

    @Test
    fun rateDialogOnlyAfterARecoveryOnceADayUntilRated() {
        assertEquals(false, check()) // no recovery yet
        // At least one recovery is needed before the dialog may show.
        AppPrefs.mSp.edit().putInt("restore_times", 1).commit()
        assertEquals(true, check())
        AppPrefs.mSp.edit().putLong("last_show_rate_dialog_time_when_exit", System.currentTimeMillis() - 3_600_000L).commit()
        assertEquals(false, check()) // shown an hour ago
        // A full 24 hours since the last showing makes it due again.
        AppPrefs.mSp.edit().putLong("last_show_rate_dialog_time_when_exit", System.currentTimeMillis() - 86_400_000L).commit()
        assertEquals(true, check())
        AppPrefs.mSp.edit().putBoolean("has_rated", true).commit()
        assertEquals(false, check())
    }
}
