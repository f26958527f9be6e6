/*
 * Shows a developer menu as a RecyclerView of rows: build and install timestamps, the
 * remote-config version, switches that mirror stored preference flags, and an ad-debug row.
 * initViews builds the row list once, in display order, and hands it to DebugMenuAdapter. initData
 * collects the view model's event flow and opens AdsDebugActivity on each emission. The binding is
 * created in createContentView and cleared in releaseResources, so toolbar and initViews depend on
 * running between those two calls.
 */
package file.recovery.feature.debug

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.remoteconfig.RemoteConfigHelper
import app.ui.listeners2.AccountTextToggle
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.DebugMenuAdapter
import app.ui.listeners2.DebugViewModel
import app.ui.listeners2.FlowRefreshClick
import app.ui.listeners2.OneTimeOfferToggle
import app.ui.listeners2.RefreshVersionClick
import app.ui.listeners2.ScreenshotToggle
import app.ui.listeners2.TextModeToggle
import com.velvotra.director.AdsDebugActivity
import file.recovery.R
import file.recovery.base.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import motion.ActivityDebugBinding
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugActivity : BaseActivity() {


    /**
     * Activity-scoped view model; the same instance is passed to the ad-debug row's
     * FlowRefreshClick and supplies the eventFlow collected in initData.
     */
    private val viewModel: DebugViewModel by viewModels()
    /**
     * Every read uses !!, so reading it before createContentView or after releaseResources throws
     * NullPointerException.
     */
    private var binding: ActivityDebugBinding? = null

    override val toolbar: Toolbar
        get() = binding!!.tbDebugBar

    override fun createContentView(): View {
        val binding = ActivityDebugBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun initData() {
        lifecycleScope.launch {
            // Emitted values are ignored; each one starts a new AdsDebugActivity, and collection
            // stops when lifecycleScope is cancelled on destroy.
            viewModel.eventFlow.collectLatest {
                startActivity(Intent(this@DebugActivity, AdsDebugActivity::class.java))
            }
        }
    }

    override fun initViews() {
        binding!!.tbDebugBar.setNavigationOnClickListener(ActionClickListener(this, 0))
        val linearLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.setLayoutManager(linearLayoutManager)
        val debugViewModel = viewModel

        // Build time and Install time
        val buildTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(1760606065029L))
        // With no stored first_open_time the default 0 formats as the epoch start, 1970-01-01
        // 00:00:00 in UTC, shifted by the device time zone because the formatter is given no zone.
        val connectStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .format(Date(AppPrefs.prefs.getLong("first_open_time", 0L)))
        // Rows are shown in the order they are added here.
        val menuItems = ArrayList<DebugMenuAdapter.MenuItem>()
        menuItems.add(DebugMenuAdapter.TextAdapterItem("Build Time", buildTime, null))
        menuItems.add(DebugMenuAdapter.TextAdapterItem("Install Time", connectStartTime, null))

        // FRC Version
        val version: String = RemoteConfigHelper.getLong("com_VersionId").toString()
        val frcVersionClick = RefreshVersionClick()
        menuItems.add(DebugMenuAdapter.TextAdapterItem("FRC Version", version, frcVersionClick))

        // Remote Config Text Mode
        val isTextModeEnabled = AppPrefs.isTextMode
        val textModeToggle = TextModeToggle()
        menuItems.add(DebugMenuAdapter.SwitchAdapterItem("Remote Config Text Mode", isTextModeEnabled, textModeToggle))

        // Account Text
        val accountTextEnabled = AppPrefs.prefs.getBoolean("account_text_service", false)
        val accountTextToggle = AccountTextToggle()
        menuItems.add(DebugMenuAdapter.SwitchAdapterItem("Account Test Service", accountTextEnabled, accountTextToggle))

        // Test one time offer
        val enableOneTimeOffer = !AppPrefs.prefs.getBoolean("has_shown_first_one_time_offer", false)
        val oneTimeOfferToggle = OneTimeOfferToggle()
        menuItems.add(DebugMenuAdapter.SwitchAdapterItem("Test one time offer", enableOneTimeOffer, oneTimeOfferToggle))

        // Screenshot Toggle
        val screenshotEnabled = AppPrefs.prefs.getBoolean("allow_screenshot", false)
        val screenshotToggle = ScreenshotToggle()
        menuItems.add(DebugMenuAdapter.SwitchAdapterItem("是否允许截图", screenshotEnabled, screenshotToggle))

        // Ad Debug
        val flowRefreshClick = FlowRefreshClick(debugViewModel)
        // Passes null as the value text, so this row only carries the click handler.
        menuItems.add(DebugMenuAdapter.TextAdapterItem("ad debug", null, flowRefreshClick))

        val adapter = DebugMenuAdapter(menuItems)
        adapter.n(0, R.layout.item_debug_text)
        adapter.n(1, R.layout.item_debug_switch)
        adapter.n(2, R.layout.item_debug_toggle)
        binding!!.recyclerView.adapter = adapter
    }

    override fun releaseResources() {
        binding = null
    }

    companion object {
    }
}
