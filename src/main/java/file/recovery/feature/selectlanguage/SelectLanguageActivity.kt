/*
 * Shows a language picker built from a fixed list of language codes, marks the saved choice, and
 * stores and applies the selection when the close button is tapped. initData reads the saved code
 * from the "local_config" preferences, turns it into a list index and builds the adapter rows from
 * that index; the apply step later reads the same index back. A native ad is placed below the list
 * only when the user is not ad-free and the remote monetization flag allows it. Choosing a
 * specific language changes the app locale, recreates or flags open activities, and ends the
 * process.
 */
package file.recovery.feature.selectlanguage

import ads.AdLoadConfig
import android.app.Activity
import android.content.Context
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.analytics2.AppContext
import app.remoteconfig.EventFilterConfig
import app.service.LocaleUtils
import app.util5.AppLinks
import entity.ListItem
import presenter.PresenterFactory
import com.velvotra.core.AdsManager
import com.welvelix.common.activity.ThinkActivity
import file.recovery.R
import file.recovery.base.BaseActivity
import prefs.AppPrefs
import kotlinx.coroutines.launch
import motion.SelectLanguageBinding
import java.util.Locale

class SelectLanguageActivity : BaseActivity() {
    private val binding by lazy { SelectLanguageBinding.inflate(layoutInflater) }
    private var adapter: LanguageAdapter? = null
    /**
     * Index 0 is null and stands for following the system language. A position in this list is the
     * key shared by the stored value, the adapter rows and selectedLanguageIndex.
     */
    val languages = arrayListOf<String?>(
        null,
        Locale.ENGLISH.language,
        "ar",
        "be",
        "cs",
        "da",
        "de",
        "el",
        "es",
        "fi",
        "fr",
        "he",
        "hi",
        "hu",
        "id",
        "in",
        "it",
        "iw",
        "ja",
        "ko",
        "ms",
        "my",
        "nl",
        "no",
        "pl",
        "pt",
        "ro",
        "ru",
        "sk",
        "sl",
        "sr",
        "sv",
        "th",
        "uk",
        "ur",
        "vi",
        "zh",
        "zh-rHK",
        "zh-rTW"
    )
    var initialLanguageIndex:Int = DEFAULT_INDEX
    /**
     * Read by LanguageApplyAction when the close button is tapped; it starts equal to
     * initialLanguageIndex.
     */
    var selectedLanguageIndex:Int = DEFAULT_INDEX

    private var adContainer: LinearLayout? = null
    private var adView: AdsManager.NativeAdPresenter? = null
    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        // The guide event is logged only while the stored launch count is below 1.
        if(AppPrefs.mSp.getInt("launch_times", 0)<1){
            AnalyticsTracker.getInstance().trackEvent("guide_language_select", null)
        }
        // With no saved value, indexOf(null) returns 0, the follow-system row; a saved code that
        // is not in the list gives -1, so no row is marked.
        initialLanguageIndex = languages.indexOf(
            getSharedPreferences("local_config", Context.MODE_PRIVATE).getString("language", null)
        )
        selectedLanguageIndex = initialLanguageIndex
        adapter = LanguageAdapter(null)
        // Type 1 must match LanguageItem.itemType so the adapter picks this row layout.
        adapter!!.addItemType(1, R.layout.item_language_list)
        val items = buildLanguageItems()
        adapter?.setList(items)
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
    }

    override fun initViews() {
        // Passed to LanguageApplyAction, which uses it to write the first-launch flags and to skip
        // the process kill for the follow-system choice.
        val autoShowOpenAd = intent.getBooleanExtra("KEY_OPEN", false)
        binding.closeButton.setOnClickListener {
            lifecycleScope.launch {
                LanguageApplyAction(this@SelectLanguageActivity, autoShowOpenAd).run()
            }
        }
        adContainer = binding.adContainer
        // Runs once the activity is resumed; the adView null check stops a second presenter from
        // being created.
        lifecycleScope.launchWhenResumed {
            if (adContainer != null && this@SelectLanguageActivity.adView == null) {
                // When test mode is on, the flag is read from the test key; true is passed to
                // parseBoolean as the fallback.
                if (!AppPrefs.isAdFree() && run {
                        val key =
                            if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        config.parseBoolean(config.getKey(key), true)
                    }
                ) {
                    val adConfig = AdLoadConfig(
                        R.layout.layout_list_native_native_ad_body,
                        R.layout.layout_list_native_ad
                    )
                    // The placeholder layout fills the container until the presenter's callback
                    // shows the loaded ad there.
                    adContainer?.removeAllViews()
                    adContainer?.addView(
                        View.inflate(
                            this@SelectLanguageActivity,
                            R.layout.layout_list_native_ad,
                            null
                        ),
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    this@SelectLanguageActivity.adView =
                        AdsManager.getInstance().createNativeAdPresenter {
                            // Once loaded, the ad replaces the placeholder in the container.
                            adView?.show(adContainer, adConfig.build(), "N_LanguageSelect", null)
                        }
                } else {
                    // For ad-free users, or when the flag is off, the container is collapsed
                    // entirely.
                    adContainer?.setVisibility(View.GONE)
                }
            }
        }
    }

    class LanguageApplyAction(
        private val activity: SelectLanguageActivity,
        private val keyOpen: Boolean
    ) {
        fun run() {
            // getOrNull turns an index of -1 into null, the same value stored for the
            // follow-system row.
            val selectedLanguage = activity.languages.getOrNull(activity.selectedLanguageIndex)
            val sharedPreferences = activity.getSharedPreferences("local_config", Context.MODE_PRIVATE)
            sharedPreferences.edit {
                // Writing a null value removes the key, so the next launch reads null and lands on
                // index 0.
                putString("language", selectedLanguage)
            }


            if (keyOpen) {
                AppPrefs.mSp.edit {
                    putBoolean("skip_app_open_once", true)
                }
                AppPrefs.mSp.edit {
                    putBoolean("first_enter_select_language", true)
                }

            }
            // Flush preference writes before the process may be killed
            AppPrefs.mSp.edit(true) {  }


            // For the follow-system choice only a result is set; the process is killed unless the
            // screen was opened with KEY_OPEN.
            if (activity.selectedLanguageIndex == DEFAULT_INDEX) {
                activity.setResult(Activity.RESULT_OK)
                if (!keyOpen) {
                    Process.killProcess(Process.myPid())
                }
            } else {
                val locale: Locale? = selectedLanguage?.let { AppLinks.parseLocale(it) }
                // The system locale is captured only on the first change, so later switches keep
                // the original device locale.
                if (LocaleUtils.systemLocale == null) {
                    LocaleUtils.systemLocale = Locale.getDefault()
                }
                LocaleUtils.appLocale = locale
                LocaleUtils.applyLocale(activity.applicationContext)
                val activities: MutableSet<ThinkActivity> = ThinkActivity.activities
                // Each tracked activity is either recreated at once or flagged, decided separately
                // for each activity.
                for (activity in  activities) {
                    if (!activity.b) {
                        activity.recreate()
                    }else{
                        activity.c = true
                    }
                }
                Process.killProcess(Process.myPid())
            }

            activity.finish()
            activity.onBackPressed()

        }

    }

    override fun releaseResources() {
    }

    /**
     * Builds one LanguageItem per entry of languages, in the same order, so a row's position
     * equals its index in the list.
     */
    fun buildLanguageItems(): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        for (locale in languages) {
            val text: String = if (locale == null) {
                getString(R.string.language_follow_system)
            } else {
                // Chinese codes get fixed labels; other codes use the locale's own display name,
                // so a French locale's "français" becomes "Français".
                when (locale) {
                    "zh" -> "简体中文"
                    "zh_HK" -> "繁體中文（香港）"
                    "zh_TW" -> "繁體中文（臺灣）"
                    else -> {
                        val javaLocale = AppLinks.parseLocale(locale)
                        // A code that parseLocale cannot resolve gets the same label as the
                        // follow-system row.
                        if (javaLocale == null) {
                            AppContext.app.getString(R.string.language_follow_system)
                        } else {
                            val displayName = javaLocale.getDisplayName(javaLocale)
                            // Only names of at least two characters that start in lowercase are
                            // capitalised.
                            if (displayName.length >= 2 && displayName[0].isLowerCase()) {
                                displayName[0].uppercaseChar() + displayName.substring(1)
                            } else {
                                displayName
                            }
                        }
                    }
                }
            }
            val presenterFactory = PresenterFactory(this)
            val item = LanguageAdapter.LanguageItem().apply {
                this.text = text
                listener = presenterFactory
                selected = false
            }
            listItems.add(item)
        }

        if (initialLanguageIndex >= 0 && listItems.size > initialLanguageIndex) {
            (listItems[initialLanguageIndex] as? LanguageAdapter.LanguageItem)?.selected =
                false
        }
        // Only this row ends up marked, since every item was created unselected.
        if (selectedLanguageIndex >= 0 && listItems.size > selectedLanguageIndex) {
            (listItems[selectedLanguageIndex] as? LanguageAdapter.LanguageItem)?.selected =
                true
        }
        return listItems

    }

    companion object {
        /**
         * Index of the null follow-system entry in languages.
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
