/*
 * Shows scan loading progress with a message, a percentage, up to three sample files and a small
 * ad. Callers update it only through the companion functions. These look the dialog up by the
 * "ScanLoadingDialogFragment" tag and return quietly when no such fragment is found. Tapping a
 * sample file posts it as a "result_ok" fragment result with the file under "result_preview". Ad
 * setup in onStart follows the scan-complete dialog, but it always shows the loading placeholder
 * and passes an AdLoadConfig.
 */
package app.dialog

import ads.AdLoadConfig
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.remoteconfig.EventFilterConfig
import com.velvotra.core.b_2
import prefs.AppPrefs
import data.filter.ScanConstraintCondition
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.widget.MediaRankLayout
import app.analytics2.Logger2
import motion.ScanLoadingBinding

class ScanLoadingDialogFragment : BaseDialogFragment() {
    val logger = Logger2("ScanLoadingDialogFragment")
    var binding: ScanLoadingBinding? = null
    @JvmField
    var adHandle: b_2.k_2? = null
    @JvmField
    var adContainer: LinearLayout? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ScanLoadingBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun bindData() {
        // no bind
    }

    override fun setupListeners() {
        binding!!.actionButton.setOnClickListener {
            // A new BannerClickListener is built for each click with this fragment and 0, and it
            // handles the click.
            BannerClickListener(this, 0).onClick(it)
        }
    }

    override fun clearState() {
        // no state
    }

    override fun clearListeners() {
        // Drops the listener that captures this fragment and the last files passed to showFiles.
        binding!!.mediaRankLayout.onItemClickListener = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                // 90% of the screen width, e.g. 720px gives 648px; the height is unchanged.
                window.setLayout((resources.displayMetrics.widthPixels * 0.9f).toInt(), window.attributes.height)
            }
        }

        isCancelable = false

        adContainer = binding!!.adContainer
        lifecycleScope.launchWhenStarted {
            // adHandle keeps a second ad request from being made when the dialog starts again.
            if (adContainer != null && adHandle == null) {
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val remoteConfig = EventFilterConfig.getInstance()
                    if (remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                        // Banner and loading layouts for the ad call below; the same loading
                        // layout is inflated as a placeholder right away.
                        val props = AdLoadConfig(R.layout.ad_banner_small, R.layout.loading_ad_banner_small)
                        adContainer?.isVisible = true
                        adContainer?.removeAllViews()
                        // Unlike the scan-complete dialog, the placeholder is added
                        // unconditionally, with match-parent width (-1) and wrap-content height
                        // (-2).
                        adContainer?.addView(View.inflate(requireContext(), R.layout.loading_ad_banner_small, null), ViewGroup.LayoutParams(-1, -2))
                        // The lambda hands the container, props and a ScanLoadingAdListener to
                        // adHandle.a, reading adHandle from the field when it runs.
                        adHandle = b_2.d().g {
                            adContainer?.let { container ->
                                adHandle?.a(container, props, ScanLoadingAdListener(this@ScanLoadingDialogFragment))
                            }
                        }
                        return@launchWhenStarted
                    }
                }
                // Pro users or a false remote flag hide the container.
                adContainer?.isVisible = false
            }
        }

    }

    companion object {
        fun setLoadingText(activity: FragmentActivity, message: String?) {
            val fragment = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment")
            if (fragment !is ScanLoadingDialogFragment) return
            // A null message keeps the current text.
            if (message == null) return
            fragment.binding!!.loadingText.text = message
        }

        /**
         * Example: progress 42 shows "42%" and switches the status text to
         * R.string.progress_loading; the percentage view stays visible from then on.
         */
        fun setProgress(activity: FragmentActivity, progress: Int) {
            val fragment = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment")
            if (fragment !is ScanLoadingDialogFragment) return
            val binding = fragment.binding!!
            binding.statusText.text = fragment.getString(R.string.progress_loading)
            binding.progressText.isVisible = true
            binding.progressText.text = "$progress%"
        }

        fun showFiles(activity: FragmentActivity,
                                  scanFileCategory: ScanConstraintCondition?,
                                  files: Array<IRecoveryFile?>, totalSize: Int) {
            val fragment = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment")
            if (fragment !is ScanLoadingDialogFragment) return
            fragment.binding!!.apply {
                // Only the first entry decides visibility; a null first file hides the rank
                // layout.
                if (files[0] != null) {
                    mediaRankLayout.isVisible = true
                    // A null condition gives type 0; otherwise scanCategoryId 0 or 1 gives 0 and
                    // any other id gives 1, the same rule the scan-complete dialog applies to its
                    // category.
                    if (scanFileCategory == null) {
                        mediaRankLayout.type = 0
                    } else {
                        val categoryId = scanFileCategory.scanCategoryId
                        mediaRankLayout.type = if (categoryId != 0 && categoryId != 1) 1 else 0
                    }
                    mediaRankLayout.bindFiles(files, totalSize)
                    mediaRankLayout.onItemClickListener = object : MediaRankLayout.OnItemClickListener {
                        override fun onItemClick(index: Int) {
                            // Ignored once the fragment has no activity.
                            if (fragment.activity == null) return
                            val bundle = bundleOf(
                                Pair("result_preview", files[index])
                            )
                            // Posted on the parent manager under "result_ok" with the tapped file
                            // under "result_preview".
                            fragment.parentFragmentManager.setFragmentResult(
                                "result_ok", bundle
                            )
                        }
                    }
                } else {
                    mediaRankLayout.isVisible = false
                }
            }
        }
    }
}
