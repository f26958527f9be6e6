/*
 * Builds the settings screen: a RecyclerView list of six rows plus a pro banner. initData applies
 * insets, either starts a background billing query for pro users or hides the banner, then fills
 * SettingAdapter with five action rows and one version row, each holding a click handler that
 * receives this activity. initViews attaches the toolbar and banner clicks and observes the
 * billing discount state. tapCounter is state that VersionItemClick keeps between taps.
 */
package file.recovery.feature.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.purchase.billing.BillingRepository
import app.purchase.billing.QueryProDetailCoroutine
import com.chad.library.adapter.base.entity.MultiItemEntity
import photoenhancer.callbacks.ActivityResultHandler
import app.ui.clicks.PreviewClickListener
import prefs.AppPrefs
import databinding.ActivitySettingBinding
import app.dialog.NavClickListener
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.WindowInsetsHelper
import java.util.ArrayList

class SettingActivity : BaseActivity() {
    /**
     * VersionItemClick reads and updates this on each version tap; it lives only as long as this
     * activity instance, so a recreated screen counts from zero.
     */
    val tapCounter: TapCounter = TapCounter()
    private val bindingLazy = lazy { ActivitySettingBinding.inflate(layoutInflater) }
    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built with the activity object from the application instance, so the pro query and the
     * discount observer share one repository.
     */
    private val billingRepository = MainApplication.application.let { BillingRepository(it) }
    private val productDetailsLiveData = billingRepository.getDiscountState()

    val binding: ActivitySettingBinding by bindingLazy

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        WindowInsetsHelper.applyInsets(binding.viewTop)
        WindowInsetsHelper.applyInsets(binding.tvTitle)
        val isPro = AppPrefs.isPro()
        if (isPro) {
            // Runs on the IO dispatcher inside lifecycleScope, so it stays off the main thread and
            // is cancelled when the activity is destroyed; the query starts only after the
            // callback reports a connection, with this coroutine as its scope.
            lifecycleScope.launch(Dispatchers.IO) {
                billingRepository.connectionRetryPolicy.reset()
                Log.d("BillingRepository", "Start queryProDetailInfo()")
                billingRepository.connectToPlayBillingService { connected -> if (connected) QueryProDetailCoroutine.run(this, billingRepository) }
                Log.d("BillingRepository", "End queryProDetailInfo()")
            }
        } else {
            binding.layoutPro.visibility = View.GONE
        }

        // Types 0 and 1 must match ActionItem.itemType and VersionItem.itemType, because convert
        // picks layout and binding by these numbers.
        val adapter = SettingAdapter(null)
        adapter.n(0, R.layout.item_setting_first)
        adapter.n(1, R.layout.item_setting_version)
        val list = ArrayList<MultiItemEntity>()

        val shareTitle = getString(R.string.title_share)
        val shareClick = ShareAppItemClick(this)
        val shareItem = SettingAdapter.ActionItem()
        shareItem.title = shareTitle
        shareItem.listener = shareClick

        val rateTitle = getString(R.string.title_rate)
        val rateClick = RateAppItemClick(this)
        val rateItem = SettingAdapter.ActionItem()
        rateItem.title = rateTitle
        rateItem.listener = rateClick

        val feedbackTitle = getString(R.string.title_feedback)
        val feedbackClick = FeedbackItemClick(this)
        val feedbackItem = SettingAdapter.ActionItem()
        feedbackItem.title = feedbackTitle
        feedbackItem.listener = feedbackClick

        val languageTitle = getString(R.string.title_language)
        val languageClick = LanguageItemClick(this)
        val languageItem = SettingAdapter.ActionItem()
        languageItem.title = languageTitle
        languageItem.listener = languageClick

        val policyTitle = getString(R.string.title_privacypolicy)
        val policyClick = PrivacyPolicyItemClick(this)
        val policyItem = SettingAdapter.ActionItem()
        policyItem.title = policyTitle
        policyItem.listener = policyClick

        val versionTitle = getString(R.string.about_version)
        val versionClick = VersionItemClick(this)
        val versionItem = SettingAdapter.VersionItem()
        versionItem.title = versionTitle
        versionItem.listener = versionClick

        // Rows appear in insertion order: share, rate, feedback, language, privacy policy, then
        // the version row last.
        list.add(shareItem)
        list.add(rateItem)
        list.add(feedbackItem)
        list.add(languageItem)
        list.add(policyItem)
        list.add(versionItem)
        adapter.setList(list)

        binding.rvSetting.layoutManager = LinearLayoutManager(this)
        binding.rvSetting.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, since a launcher must be registered before the
        // activity reaches STARTED; the callback ignores any result.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener(PreviewClickListener(this, 4))

        binding.tvTitle
        binding.layoutPro.setOnClickListener(NavClickListener(this, 3))

        // With the activity as owner, values arrive only while it is started and the observer is
        // dropped on destroy.
        val observer = ActivityResultHandler(this, 1)
        productDetailsLiveData.observe(this, observer)
    }

    override fun releaseResources() {
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    class TapCounter {
        /**
         * Taps in the current quick burst; with lastTapTime in epoch milliseconds, 0 in both means
         * no burst is under way.
         */
        var tapCount = 0
        var lastTapTime: Long = 0L
    }
}
