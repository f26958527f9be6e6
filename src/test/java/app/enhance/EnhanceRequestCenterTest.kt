package app.enhance

import ads.EnhanceRequest
import android.os.Looper
import app.callback.ResultCallback
import app.network.ResponseListener
import app.remoteimage.TaskStatusPoller
import enhanceserver.EnhanceServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.analytics2.BaseApplication::class)
class EnhanceRequestCenterTest {
    @get:Rule
    val serverRule = EnhanceServerRule()
    private val server get() = serverRule.server
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 30 seconds and drains the main looper each round, because the callbacks
     * arrive there. It returns null on timeout, so a caller's !! fails the test.
     */
    private fun <T> await(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return value()
    }

    @Test
    fun anImageUrlGoesToTheServiceDirectlyWithoutUpload() {
        var error: EnhanceError? = null
        // An image URL is handed on as it is. The checks below expect the async enhance POST, and
        // no sts request or PUT, so nothing is uploaded.
        EnhanceRequestCenter.getInstance(app).startEnhance(EnhanceRequest(server.baseUrl() + "/missing.jpg")) { error = it }
        // The service cannot fetch the image, so its task fails and the poller reports it.
        assertEquals(33, await { error }!!.code)
        assertTrue(server.requests.contains("POST /api/enhance/async"))
        assertFalse(server.requests.any { it.contains("sts") || it.startsWith("PUT") })
    }

    @Test
    fun pollingGivesUpOnceTheDeadlineIsReached() {
        var error: EnhanceError? = null
        val listener = object : ResponseListener {
            override fun onSuccess(response: JSONObject) {}
            override fun onFailure(e: EnhanceError) { error = e }
        }
        val poller = TaskStatusPoller().apply { appContext = app; startTime = 5000; deadline = 5000 }
        // With startTime equal to deadline the query is already expired. It reports code 32
        // without sending any request. At 4999, one millisecond under, it still queries.
        poller.TaskQueryRunnable("task", ResultCallback(listener)).run()
        assertEquals(32, error!!.code)
        assertTrue(server.requests.isEmpty())

        poller.startTime = 4999
        poller.TaskQueryRunnable("task", ResultCallback(listener)).run()
        // That second query goes out asynchronously, so wait until the server has recorded it.
        await { server.requests.firstOrNull() }
        assertEquals("GET /api/task/query", server.requests.first())
    }
}
