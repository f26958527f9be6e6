package app.signals

import android.app.Application
import android.content.Context
import com.unity3d.scar.adapter.common.a_2
import common.SignalsResult
import config.RemoteConfigController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseSignalsCollectorTest {
    /**
     * The collecting methods do nothing here, because only ResultCallback, the reporting of a
     * finished result, is under test.
     */
    private val collector = object : BaseSignalsCollector() {
        override fun collectSignals(context: Context, configController: RemoteConfigController, scarAdListener: a_2, result: SignalsResult) {}
        override fun collectSignalsForId(context: Context, id: String, configController: RemoteConfigController, scarAdListener: a_2, result: SignalsResult) {}
    }
    private val reported = mutableListOf<String>()
    private val listener = object : SignalsListener {
        override fun onSignalsCollected(signals: String) { reported += "ok:$signals" }
        override fun onSignalsCollectionFailed(msg: String) { reported += "failed:$msg" }
    }

    private fun report(signals: Map<String, String>, error: String?) {
        val result = SignalsResult().apply { this.signals.putAll(signals); this.error = error }
        collector.ResultCallback(listener, result).run()
    }

    @Test
    fun signalsWinOverAnErrorAndAnErrorOnlyFails() {
        // Signals present means success with the map as JSON, and the error is ignored. No signals
        // and no error is success with an empty string. An error alone is failure with its
        // message.
        report(mapOf("rewarded" to "sig"), "timeout")
        report(emptyMap(), null)
        report(emptyMap(), "timeout")
        assertEquals(listOf("ok:{\"rewarded\":\"sig\"}", "ok:", "failed:timeout"), reported)
    }
}
