package file.recovery.startup

import android.content.Context
import android.os.Bundle
import androidx.startup.StartupException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupManagerTest {
    /**
     * The manager builds components from their classes, so they record creation in the shared
     * list, cleared at the start of each test.
     */
    class Base : StartupComponent<String> {
        override fun create(context: Context) = "base".also { created += it }
        override fun dependencies(): List<Class<out StartupComponent<*>>> = emptyList()
    }

    class Top : StartupComponent<String> {
        override fun create(context: Context) = "top".also { created += it }
        override fun dependencies(): List<Class<out StartupComponent<*>>> = listOf(Base::class.java)
    }

    class Loop : StartupComponent<String> {
        override fun create(context: Context) = "loop"
        /**
         * Depending on itself makes the shortest possible cycle.
         */
        override fun dependencies(): List<Class<out StartupComponent<*>>> = listOf(Loop::class.java)
    }

    companion object {
        val created = mutableListOf<String>()
    }

    @Test
    fun markedComponentsStartOnceAfterTheirDependencies() {
        created.clear()
        val manager = StartupManager(RuntimeEnvironment.getApplication())
        manager.discoverComponents(Bundle().apply {
            // Only entries whose value is the marker are started; Loop's value differs, so
            // discovery never reaches its cycle.
            putString(Top::class.java.name, "androidx.startup")
            putString(Loop::class.java.name, "not the marker")
        })
        // Base is created first, as Top's dependency, and once only.
        assertEquals(listOf("base", "top"), created)
        // An initialized component returns its stored value without running create again.
        assertEquals("base", manager.initializeComponent(Base::class.java, HashSet<Any>()))
        assertEquals(listOf("base", "top"), created)

        val error = assertThrows(StartupException::class.java) {
            manager.initializeComponent(Loop::class.java, HashSet<Any>())
        }
        // The cycle error arrives wrapped; its text is in the cause.
        assertTrue(error.cause!!.message!!.contains("Cycle detected"))
    }
}
