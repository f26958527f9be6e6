package app.ui.listeners2

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import file.recovery.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugMenuAdapterTest {
    @Test
    fun switchRowWritesThePrefItNames() {
        // SwitchCompat needs an AppCompat theme to inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The row starts off. One click turns it on, and the pref must then read true.
        val adapter = DebugMenuAdapter(arrayListOf(DebugMenuAdapter.SwitchAdapterItem("screenshot", false, ScreenshotToggle())))
        adapter.n(1, R.layout.item_debug_switch)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 1)
        adapter.onBindViewHolder(holder, 0)

        holder.getView<SwitchCompat>(R.id.switch_button).performClick()

        assertTrue(AppPrefs.mSp.getBoolean("allow_screenshot", false))
    }
}
