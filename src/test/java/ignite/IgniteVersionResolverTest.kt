package ignite

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IgniteVersionResolverTest {
    private fun resolve(service: IgniteService?): String {
        val component = IgniteAuthenticationComponent().apply { igniteService = service }
        // Checks that the callback runs in every case, failures included.
        var notified = false
        IgniteVersionResolver(component, VersionResolvedTask { notified = true }).run()
        // The callback is delivered through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, notified)
        return component.serviceVersion.version
    }

    @Test
    fun versionComesFromTheServiceElseEmpty() {
        assertEquals("2.1", resolve(IgniteService { "{\"version\":\"2.1\"}" }))
        // Text that is not JSON and a missing service both give an empty version.
        assertEquals("", resolve(IgniteService { "not json" }))
        assertEquals("", resolve(null))
    }
}
