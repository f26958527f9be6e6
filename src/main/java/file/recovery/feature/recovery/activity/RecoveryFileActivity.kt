/*
 * Shows the progress of restoring the files chosen in an earlier step. initViews takes the file
 * list from RecoveryFileHolder and resets the progress UI to zero of N. initData reads the
 * category, then, once the screen is started, waits a second before asking the view model to
 * restore those files on IO. In the same coroutine it sets up a banner in adContainer for non-pro
 * users when a remote flag allows it. Resource state events from the view model go to
 * UiEventHandler, and every navigation button simply closes the screen.
 */
package file.recovery.feature.recovery.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.velvotra.core.b_2
import app.files.recovery.ApiConstants.RECOVERY_DIR
import file.recovery.R
import file.recovery.base.BaseActivity
import filerestore.RecoveryFileViewModel
import filerestore.restoreFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import motion.RecoveryFileBinding
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import app.screens.UiEventHandler
import app.ui.listeners2.ActionClickListener2
import file.recovery.data.bean.IRecoveryFile
import selection.RecoveryFileHolder
import app.ui.listeners2.ActionClickListener as RecycleBinClickListener

class RecoveryFileActivity : BaseActivity() {
    val bindingLazy = lazy { RecoveryFileBinding.inflate(layoutInflater) }
    private val binding by bindingLazy
    private val viewModel by viewModels<RecoveryFileViewModel>()
    var adContainer: LinearLayout? = null

    /**
     * Replaced in initViews by the holder's list, which may be null; a null list skips the
     * restore, while an empty one still launches it.
     */
    var fileList: ArrayList<IRecoveryFile>? = arrayListOf()
    /**
     * Comes from the "category_id" extra, defaults to 0, and is passed to restoreFiles as the id.
     */
    var fileType = 0
    /**
     * Holds what b_2.d().g returns; once it is non-null, the banner setup is skipped.
     */
    var bannerAd: b_2.k_2? = null

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        adContainer = binding.adContainer

        fileType =
            intent.getIntExtra("category_id", 0)

        // 延迟一秒启动恢复文件任务
        lifecycleScope.launchWhenStarted {
            delay(1000)
            fileList?.let { files ->
                val vm = viewModel
                val id = fileType
                vm.viewModelScope.launch(Dispatchers.IO) {
                    // Runs on Dispatchers.IO in the view model's scope with the list and category
                    // captured just above.
                    vm.restoreFiles(files, id)
                }
            }

            if (adContainer != null && bannerAd == null) {
                // The banner needs both a non-pro user and the remote flag, read from the test key
                // in test mode and with true as the fallback.
                if (!AppPrefs.isProUser()
                    && EventFilterConfig.getInstance().parseBoolean(
                        EventFilterConfig.getInstance().getKey(
                            if (AppPrefs.isTestMode()) {
                                "test_app_AdMonetizationEnable"
                            } else {
                                "app_AdMonetizationEnable"
                            }), true)
                ) {
                    // Only a gone container is made visible and refilled with the common native
                    // banner layout, full width and wrapping its height.
                    if (adContainer?.isGone == true) {
                        adContainer?.visibility = View.VISIBLE
                        adContainer?.removeAllViews()
                        adContainer?.addView(
                            View.inflate(
                                this@RecoveryFileActivity,
                                R.layout.ad_banner_native_common,
                                null
                            ), ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                    bannerAd = b_2.d().g {
                        // In this callback, the container is emptied and hidden if it is null or
                        // the activity is finishing or destroyed.
                        if (adContainer == null || isFinishing || isDestroyed) {
                            adContainer?.removeAllViews()
                            adContainer?.visibility = View.GONE
                        }
                    }
                } else {
                    // Pro users, or a disabled flag, get the container hidden.
                    adContainer?.visibility = View.GONE
                }
            }
        }
        viewModel.resourceLiveData.observe(this) {
            UiEventHandler(this, 2).invoke(it)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // The list must be set here for the delayed restore to have files; with 12 files the count
        // reads "0/12", and with null it reads "0/0".
        fileList = RecoveryFileHolder.retrieveFilesList
        binding.run {
            val fileCount = fileList?.size ?: 0
            progressLayout.visibility = View.VISIBLE
            scanningFiles.visibility = View.GONE
            progressBar.progress =0
            progressText.text = getString(R.string.recovered_percent, 0)
            countText.text = "0/$fileCount"
            saveToPathTv.text = getString(R.string.save_to_path, RECOVERY_DIR)
            // The toolbar navigation, Done and Preview all just close the screen.
            toolbar.setNavigationOnClickListener {
                finish()
            }
            doneButton.setOnClickListener {
                finish()
            }
            previewButton.setOnClickListener {
                finish()
            }
            // Both handlers are built with this activity and the value 5.
            toOpenButton.setOnClickListener(ActionClickListener2(this@RecoveryFileActivity, 5))
            selectAllButton.setOnClickListener(RecycleBinClickListener(this@RecoveryFileActivity, 5))
        }

    }

    fun initListeners() {

    }

    override fun releaseResources() {
    }

    companion object {
        const val INIT_TOKEN = 0
        const val INIT_MARKER = 0
    }

}
