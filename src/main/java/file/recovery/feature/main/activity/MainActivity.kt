/*
 * Runs the home screen: a two-column category grid, a recent-files list with a footer view, a
 * scan-count line and a premium banner. initViews builds the views and adapters. initData wires
 * LiveData observers to small handler objects, registers the activity-result launchers and starts
 * two lifecycle coroutines. On the first resume, storage access is requested and a KEY_FROM extra
 * may route to a scan or enhance screen. Every resume refreshes pro info and reloads recent files
 * and the file count. Back presses are fully taken over and show either a rate dialog or an exit
 * confirmation.
 */
package file.recovery.feature.main.activity

import app.ui.listeners2.ActionClickListener2
import adapters.FooterAdapter
import adapters.PhotoAdapter
import ads.CallbackAdapter
import ads.InterstitialAdHelper
import analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import data.filter.Resource
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.purchase.billing.ProUpgradeViewModel
import ads2.ClickListenerAdapter
import app.ui.clicks.ScanZipNavigationListener
import app.ui.clicks.ScanZipSelectAllListener
import app.dialog.BannerClickListener
import app.dialog.ConfirmDialogFragment
import dialog.ExitConfirmDialogFragment
import app.dialog.RateStarsDialogFragment
import app.analytics2.AppContext
import app.screens.ActivityActionRunner
import app.screens.UiEventHandler
import app.screens.NavigationResultHandler
import app.screens.ProgressResultHandler
import app.screens.ScreenResultHandler
import com.chad.library.adapter.base.animation.AlphaInAnimation
import file.recovery.base.BaseActivity
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import file.recovery.feature.scan.activity.RecycleBinActivity
import file.recovery.feature.scan.activity.ScanDocumentGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanPhotoGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanVideoGroupByFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.ActionClickListener
import motion.ActivityMainBinding
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import recovery.scan.FileScanner
import screens.CategoryClickListener
import app.screens.MainActivityCallbacks
import app.screens.RecentFileLauncher
import app.screens.RecoveryFileDiffCallback
import app.util5.PermissionResultHandler
import app.util5.StorageAccess
import app.recovery.main.MainViewModel

class MainActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
        const val INIT_TOKEN = 0
        const val INIT_MARKER = 0
        const val DEFAULT_VALUE = 0
        const val mainFlag = 0
    }

    /**
     * Built in initViews from mainViewModel.categoryItems, so it is null until initViews has run.
     */
    @JvmField var photoAdapter: PhotoAdapter? = null
    @JvmField var footerAdapter: FooterAdapter? = null
    @JvmField var animator: ObjectAnimator? = null
    /**
     * Each launcher is assigned in initData; a null launcher makes the ?.launch calls below do
     * nothing.
     */
    @JvmField var mainLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField var manageStorageLauncher: ActivityResultLauncher<Intent>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var recycleBinLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var enhanceLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True when the activity is recreated from saved state. It skips launch counting and the
     * KEY_FROM routing, so a recreated activity does not reopen the notification target or log a
     * second entry event.
     */
    private var restored = false

    /**
     * Inflated on first access, which normally happens when createContentView hands the root to
     * BaseActivity.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    val mainViewModel: MainViewModel by viewModels()
    private val secondaryViewModel: ProUpgradeViewModel by viewModels()

    override fun createContentView(): View {
        return binding.root
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so anything BaseActivity triggers from there already sees the
        // right value.
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Counts only fresh creations. A stored 4 becomes 5, and a missing key reads as 0 and
            // is stored as 1.
            val launchTimes = AppPrefs.mSp.getInt("launch_times", 0) + 1
            AppPrefs.mSp.edit().putInt("launch_times", launchTimes).apply()
        }
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, this.backCallback)
        window.statusBarColor = getColor(2131099750)
    }

    override fun initData() {
        // An object per activity: a lambda that captures nothing is one shared observer, and the
        // scanner's LiveData refuses it for a second MainActivity (opened from the recovery screen).
        FileScanner.scanProgress().observe(this, object : Observer<Resource<Int, String>> {
            override fun onChanged(value: Resource<Int, String>) { ScreenResultHandler(this@MainActivity, 0).invoke(value) }
        })


        // Overrides the ad-free visibility chosen in initViews once a count arrives. For example,
        // 3 makes premiumView VISIBLE and 0 makes it GONE, whatever AppPrefs.isAdFree says.
        mainViewModel.fileCountLiveData.observe(this) { count: Int ->
            NavigationResultHandler(this, 0).invoke(count)
            if (count > 0) {
                binding.premiumView.visibility = View.VISIBLE
            } else {
                binding.premiumView.visibility = View.GONE
            }
        }


        mainViewModel.scanStatusLiveData.observe(this) {
            UiEventHandler(this, 0).invoke(it)
        }

        secondaryViewModel.stateLiveData.observe(this) {
            ProgressResultHandler(this, 0).invoke(it)
        }

        // Back from the all-files settings screen: check again, which scans once access is held.
        manageStorageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                requestStoragePermission()
            }
        )
        // Checks again only when every requested permission came back granted; a single denial
        // ends the flow until the next check. An empty result map also passes all and checks
        // again.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback { result ->
                if (result.values.all { it }) {
                    requestStoragePermission()
                }
            }
        )

        mainLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->

            })


        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->

            })

        // Whatever result code comes back from the scan or recycle-bin screens, returning here
        // tries the exit interstitial.
        recycleBinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                lifecycleScope.launch {
                    exitAdCoroutine(this@MainActivity)
                }
            }
        )

        enhanceLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->

            })

        // 检查是否是从某个入口跳转过来
        lifecycleScope.launchWhenResumed {
            // This block runs once, the first time the activity reaches RESUMED; it suspends while
            // the activity is below that state.
            val intent = getIntent()
            // Runs before the restored check, so a recreated activity still asks for storage
            // access.
            requestStoragePermission()
            if (restored) return@launchWhenResumed
            // A missing extra takes the else branch below and logs enter_main_page without
            // parameters.
            val keyFrom = intent?.getStringExtra("KEY_FROM") // 获取跳转来源标识
            if (keyFrom != null) {
                when (keyFrom) {
                    "launch_from_notification_enhance" -> {
                        // Each notification branch logs enter_main_page with a launch_from value,
                        // then opens the matching screen.
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_enhance")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                        // Goes through enhanceLauncher, whose result is ignored, while the scan
                        // and recycle-bin screens below go through recycleBinLauncher, whose
                        // result triggers the exit interstitial.
                        val recycleBinActivity = Intent(this@MainActivity,PhotoEnhanceMainActivity::class.java)
                        enhanceLauncher?.launch(recycleBinActivity)
                    }
                    "launch_from_notification_video" -> {
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_video")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                        val recycleBinActivity = Intent(this@MainActivity,ScanVideoGroupByFolderActivity::class.java)
                        recycleBinLauncher?.launch(recycleBinActivity)
                    }
                    "launch_from_notification_photo" -> {
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_photo")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                        val recycleBinActivity = Intent(this@MainActivity,ScanPhotoGroupByFolderActivity::class.java)
                        recycleBinLauncher?.launch(recycleBinActivity)

                    }
                    "launch_from_notification_document" -> {
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_document")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                        val recycleBinActivity = Intent(this@MainActivity,ScanDocumentGroupByFolderActivity::class.java)
                        recycleBinLauncher?.launch(recycleBinActivity)

                    }
                    "launch_from_notification_recovered" -> {
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_recovered")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                        val recycleBinActivity = Intent(this@MainActivity,RecycleBinActivity::class.java)
                        recycleBinLauncher?.launch(recycleBinActivity)
                    }
                    "launch_from_main" -> {
                        // Only logs the event, with launch_from set to notification_main, and
                        // opens nothing.
                        val params: HashMap<String, String> = HashMap()
                        params.put("launch_from", "notification_main")
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", params)
                    }
                    else -> {
                        // An unrecognised KEY_FROM value is logged the same way as a missing one.
                        AnalyticsTracker.getInstance().trackEvent("enter_main_page", null)
                    }
                }

            } else {
                AnalyticsTracker.getInstance().trackEvent("enter_main_page", null)
            }


        }
        // The block restarts on every resume and is cancelled when the activity drops below
        // RESUMED. Pro info is refreshed on the main dispatcher, and the two loads run on IO.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                secondaryViewModel.updateProInfo()
                withContext(Dispatchers.IO) {
                    mainViewModel.loadRecentFiles()
                    mainViewModel.loadFileCount()
                }
            }
        }
    }

    /**
     * Enabled from the start, so it takes every back press and the default back action never runs;
     * leaving the app depends on the dialogs shown here.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            lifecycleScope.launch {

                // The first flowOn moves the upstream of rateDialogCheck onto IO. The second
                // flowOn covers only the empty stretch between the two operators, so collect still
                // runs on lifecycleScope's main dispatcher.
                app.recovery.main.rateDialogCheck()
                    .flowOn(Dispatchers.IO)
                    .flowOn(Dispatchers.Main)
                    .collect { aBoolean ->
                        val result = aBoolean

                        // A true value shows the rate dialog and stores the current time as the
                        // last exit-time rating prompt. The time is stored even when the dialog
                        // was skipped because one is already showing.
                        if (result) {
                            // 避免重复添加评分弹窗
                            if (this@MainActivity.lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.CREATED) &&
                                supportFragmentManager.findFragmentByTag("RateStarsBottomSheetDialogFragment") == null
                            ) {
                                val rateStarsalertDialog: RateStarsDialogFragment =
                                    RateStarsDialogFragment()
                                // A freshly built fragment is never added yet, so the tag lookup
                                // above is what keeps a second copy off screen.
                                if (!rateStarsalertDialog.isAdded()) {
                                    rateStarsalertDialog.show(
                                        supportFragmentManager,
                                        "RateStarsBottomSheetDialogFragment"
                                    )
                                    rateStarsalertDialog.setFragmentResultListener("result_ok") { _, _ -> }
                                }
                            }

                            //save exitPageRateShowTime
                            AppPrefs.mSp.edit()
                                .putLong(
                                    "last_show_rate_dialog_time_when_exit",
                                    System.currentTimeMillis()
                                ).apply()
                        } else {
                            val exitAppConfirmDialogFragment =
                                ExitConfirmDialogFragment()
                            // The RESULT_OK listener registered next replaces any earlier listener
                            // for that key. Repeated presses therefore leave a single handler,
                            // which passes the bundle and key to CallbackAdapter(this, 4) while
                            // this activity is alive.
                            exitAppConfirmDialogFragment.show(
                                supportFragmentManager,
                                "ExitAppConfirmDialogFragment"
                            )

                            // 设置监听器处理点击事件
                            supportFragmentManager.setFragmentResultListener(
                                "RESULT_OK",
                                this@MainActivity,
                                { requestKey, bundle -> CallbackAdapter(this@MainActivity, 4).c(bundle, requestKey) }
                            )
                        }
                    }
            }


        }

    }

    override fun initViews() {
        // Sets the starting visibility only; the fileCountLiveData observer changes it again once
        // a count arrives.
        if (AppPrefs.isAdFree()) {
            binding.premiumView.visibility = View.GONE
        } else {
            binding.premiumView.visibility = View.VISIBLE
        }



        // The scan count starts at zero. The string resource receives a bold, coloured 0 as its
        // format argument, and Html.fromHtml turns the markup into styled text.
        binding.scanCountText.text = Html.fromHtml(
            getString(
                2131952369,
                "<b><font color='#4563F5'>" + "0" + "</font></b>"
            )
        )
        binding.actionButton.setOnClickListener(ActionClickListener2(this, 2))
        binding.premiumView.setOnClickListener(ScanZipSelectAllListener(this, 2))
        binding.navigationButton.setOnClickListener(ScanZipNavigationListener(this, 2))
        binding.bannerView.setOnClickListener(BannerClickListener(this, 1))
        // Rebuilt on each call, with icon i paired with title i. categoryTitles must have at least
        // as many entries as categoryIcons, or the index lookup throws.
        mainViewModel.categoryItems = ArrayList()
        val categoryIcons = mainViewModel.categoryIcons
        for (i in 0 until categoryIcons.size) {
            mainViewModel.categoryItems.add(
                PhotoAdapter.Item(i, categoryIcons[i], mainViewModel.categoryTitles[i])
            )
        }
        // The adapter gets the view model's list itself, so later changes to categoryItems show up
        // after the adapter is notified.
        photoAdapter = PhotoAdapter(2131558724, mainViewModel.categoryItems).apply {
            setOnItemClickListener(CategoryClickListener(this@MainActivity, 0))
        }


        // Lays the categories out in two columns, filled row by row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.categoryList.layoutManager = layoutManager
        binding.categoryList.adapter = photoAdapter


        // Starts empty; the recent-files list is filled later, and RecoveryFileDiffCallback is
        // given to the adapter for comparing items when new data is diffed in.
        footerAdapter = FooterAdapter(2131558725, ArrayList())
        // 设置 Adapter
        footerAdapter?.let { adapter ->
            adapter.animationEnable = true
            adapter.adapterAnimation =
                AlphaInAnimation()
            adapter.setDiffCallback(RecoveryFileDiffCallback())
            adapter.setOnItemClickListener(
                MainActivityCallbacks(this))

            // Inflated without a parent and added as the footer, so it stays below the recent
            // files however many there are.
            val footerView: View = View.inflate(this, 2131558918, null)
            footerView.setOnClickListener(ActionClickListener(this, 2))
            adapter.addFooterView(footerView)
        }
        binding.recentFileList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recentFileList.adapter = footerAdapter

    }

    override fun releaseResources() {

    }

    /**
     * Calls onPermissionGranted once access is held. Otherwise it asks for access and relies on
     * the launcher callbacks in initData to call this method again. That repeats until access is
     * granted or the user stops.
     */
    fun requestStoragePermission() {
        val manageStorageLauncher: ActivityResultLauncher<Intent>? =
            this.manageStorageLauncher
        val permissionLauncher: ActivityResultLauncher<Array<String>>? =
            this.permissionLauncher
        // Runs ActivityActionRunner on the calling thread, then reloads recent files and the file
        // count on IO, outside the resume-bound loop.
        val onPermissionGranted: () -> Unit = {
            ActivityActionRunner(this, 0).invoke()
            lifecycleScope.launch(Dispatchers.IO) {
                mainViewModel.loadRecentFiles()
                mainViewModel.loadFileCount()
            }
        }


        if (Build.VERSION.SDK_INT >= 30) {
            // Inside this branch the inner SDK test is always true, so both checks reduce to
            // Environment.isExternalStorageManager.
            if (if ((Build.VERSION.SDK_INT >= 30)) Environment.isExternalStorageManager()
                else checkSelfPermission(
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == 0
            ) {
                if (if ((Build.VERSION.SDK_INT >= 30)) Environment.isExternalStorageManager()
                    else checkSelfPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    onPermissionGranted.invoke()
                    return
                }
            }
            // The handler gets manageStorageLauncher, so a confirmed dialog leads to the settings
            // screen, and returning from it lands in that launcher's callback, which calls this
            // method again.
            val requestPermissionCallback: PermissionResultHandler =
                PermissionResultHandler(this, manageStorageLauncher)
            // The tag check shows at most one permission dialog while one is already registered,
            // and the state check keeps it off a destroyed activity.
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && supportFragmentManager.findFragmentByTag(
                    "RequestPermissionDialog"
                ) == null
            ) {
                val confirmDialogFragment: ConfirmDialogFragment = ConfirmDialogFragment()
                if (!confirmDialogFragment.isAdded()) {
                    confirmDialogFragment.show(
                        supportFragmentManager,
                        "RequestPermissionDialog"
                    )
                    confirmDialogFragment.setFragmentResultListener("result_ok", requestPermissionCallback)
                }
            }
        } else {
            // Below API 30 the inner SDK tests are always false, so each check compares
            // checkSelfPermission with 0, PackageManager.PERMISSION_GRANTED. For example, READ
            // granted but WRITE denied falls through to the runtime request.
            if (if ((Build.VERSION.SDK_INT >= 30)) Environment.isExternalStorageManager()
                else checkSelfPermission(
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == 0
            ) {
                if (if ((Build.VERSION.SDK_INT >= 30)) Environment.isExternalStorageManager()
                    else checkSelfPermission( "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    onPermissionGranted.invoke()
                    return
                }
            }
            // Result is handled by permissionLauncher, which checks again once both are granted.
            permissionLauncher?.launch(StorageAccess.storagePermissions)
        }
    }



    /**
     * Logs the entrance click, then opens the recent file, behind an interstitial when ads are
     * enabled.
     */
    fun openRecentLostFile() {
        AnalyticsTracker.getInstance().trackEvent(
            "click_restore_entrance", hashMapOf(
            "entrance" to
            "RecentLostFile"
        ))

        val action = RecentFileLauncher(this)
        // Same ad switch as exitAdCoroutine: ad-free is always off, otherwise the remote key
        // chosen by test mode is parsed with true as the fallback argument.
        val adEnabled = if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val config = EventFilterConfig.getInstance()
            config.parseBoolean(config.getKey(key), true)
        } else {
            false
        }
        if (adEnabled) {
            // The return leaves running the action to the callback handed to the ad helper, so it
            // is not also invoked directly below.
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter { action.invoke() })
            return
        }
        action.invoke()
    }


}
