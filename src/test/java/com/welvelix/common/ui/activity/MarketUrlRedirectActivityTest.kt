package com.welvelix.common.ui.activity

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketUrlRedirectActivityTest {
    /**
     * Builds the redirect screen with the original URL and app name extras it reads when it
     * starts.
     */
    private fun launch(): MarketUrlRedirectActivity {
        val intent = Intent(Intent.ACTION_VIEW)
            .setClassName("file.recovery", MarketUrlRedirectActivity::class.java.name)
            .putExtra("OriginalUrl", "https://example.test/app")
            .putExtra("AppName", "Example")
        return Robolectric.buildActivity(MarketUrlRedirectActivity::class.java, intent).setup().get()
    }

    @Test
    fun marketRedirectOpensTheStoreLinkAndFinishes() {
        val activity = launch()
        val url = "market://details?id=com.example.app"

        // The WebView client is called directly, so page-start handling is tested without loading
        // any page.
        activity.redirectWebViewClient.onPageStarted(activity.webView, url, null)

        // A market URL goes to the system as a VIEW intent carrying the same URI, and the redirect
        // screen then finishes.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherPagesWaitForTheRedirect() {
        val activity = launch()

        // An ordinary https page starts nothing and does not finish the screen; a timeout task
        // stays armed while it waits.
        activity.redirectWebViewClient.onPageStarted(activity.webView, "https://example.test/next", null)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotNull(activity.timeoutTask)
        assertTrue(!activity.isFinishing)
    }
}
