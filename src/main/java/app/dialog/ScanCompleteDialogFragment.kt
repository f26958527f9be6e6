/*
 * Shows the end-of-scan summary dialog with the found count, up to three sample files and a button
 * layout that depends on pro status and a remote ad flag. show() packs the count and category into
 * arguments. bindData reads them and picks the activity-scoped view model whose sample files feed
 * showFiles. Tapping a sample sends it back through the "result_ok" fragment result, which show()
 * wires to the caller's listener. onStart sizes the window and requests the ad at most once per
 * instance, guarded by adHandle, and updateAdVisibility re-runs on each resume.
 */
package app.dialog

import ads.CommonAdId
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewModel
import androidx.core.os.bundleOf
import app.remoteconfig.EventFilterConfig
import com.velvotra.core.b_2
import prefs.AppPrefs
import data.filter.ScanCondition
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.widget.MediaRankLayout
import app.analytics2.Logger2
import motion.ScanCompleteBinding
import scan.viewmodel.BaseScanGroupByFolderViewModel
import scan.viewmodel.RecentFileViewModel
import ui.ButtonEffects
import util.DensityUtils

class ScanCompleteDialogFragment : BaseDialogFragment() {

    val logger = Logger2("ScanCompleteDialogFragment")
    var binding: ScanCompleteBinding? = null
    /**
     * Read by ScanCompleteAdListener, which hides it when a() is called; reassigned from the
     * binding in each onStart.
     */
    var adContainer: LinearLayout? = null
    /**
     * Null until the first ad request in onStart; once set, later onStart calls do not request
     * again.
     */
    var adHandle: b_2.k_2? = null
    var category: Int = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ScanCompleteBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun bindData() {
        arguments?.let { args ->
            val colorCount = "<b><font color='#4563F5'>${args.getInt("total_count", 0)}</font></b>"
            binding!!.totalCountText.text = Html.fromHtml(getString(R.string.total_result, colorCount))
            // Read before the when below, which picks the view model from it; without arguments it
            // stays 0.
            category = args.getInt("scanFileCategory", 0)
        }

        // Both models come from the activity's provider, so .value reads what that shared instance
        // last held; only category 5 uses RecentFileViewModel.
        val viewModel: BaseViewModel = when (category) {
            0 -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
            1 -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
            2 -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
            3 -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
            4 -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
            5 -> ViewModelProvider(requireActivity()).get(RecentFileViewModel::class.java)
            else -> ViewModelProvider(requireActivity()).get(BaseScanGroupByFolderViewModel::class.java)
        }
        if (viewModel is BaseScanGroupByFolderViewModel) {
            // Only the current value is read, with no observer, so later updates do not refresh
            // the dialog; a null value or null data skips showFiles.
            viewModel.topThreeData.value?.data?.let { product ->
                product.sampleFiles.let {
                    showFiles(arrayOf<IRecoveryFile?>(it[0], it[1], it[2]), product.foundCount)
                }
            }
        } else if (viewModel is RecentFileViewModel) {
            viewModel.progressLiveData.value?.data?.let { product ->
                product.sampleFiles.let {
                    showFiles(arrayOf<IRecoveryFile?>(it[0], it[1], it[2]), product.foundCount)
                }
            }
        }
    }

    override fun setupListeners() {
        ButtonEffects.applyTo(binding!!.mainButton)
        updateAdVisibility()
        val binding = binding!!
        binding.mainButton.setOnClickListener {
            b_2.d().j(requireActivity(), CommonAdId.RESULT_HOME_BACK_INTERSTITIAL, ScanAdCallback {
                // isAdded is checked first because requireActivity throws once the fragment is
                // detached, and this callback may run after that.
                if (!isAdded || requireActivity().isFinishing) return@ScanAdCallback
                // The StateLoss variant keeps the dismiss from throwing if state was already
                // saved.
                dismissAllowingStateLoss()
                // Back to the home screen: closing this screen leaves home on top, as popping to
                // homeFragment (not inclusive) would.
                requireActivity().finish()
            })
        }
        // Both delete buttons open the same delete dialog with SELECT_ALL and an empty list;
        // updateAdVisibility shows exactly one of them.
        binding.actionButton.setOnClickListener {
            DeleteFilesDialogFragment.show(childFragmentManager, ScanCondition.SELECT_ALL, 0, listOf<IRecoveryFile?>().toCollection(ArrayList<IRecoveryFile?>()), category)
        }
        binding.alternateActionButton.setOnClickListener {
            DeleteFilesDialogFragment.show(childFragmentManager, ScanCondition.SELECT_ALL, 0, listOf<IRecoveryFile?>().toCollection(ArrayList<IRecoveryFile?>()), category)
        }
    }

    override fun clearState() {
        // no state
    }

    override fun clearListeners() {
        // Drops the listener, which captures this fragment and the shown files.
        binding!!.mediaRankLayout.onItemClickListener = null
    }


    /**
     * Only a non-pro user whose remote flag parses to false gets the full layout with icon, top
     * view, main and action buttons and hint; all other cases, pro users included, get the compact
     * layout with just the alternate button.
     */
    fun updateAdVisibility() {
        val binding = binding!!
        if (!AppPrefs.isProUser()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = EventFilterConfig.getInstance()
            // Same key and true fallback as onStart's ad check, so the layout and ad loading
            // follow one flag.
            if (!remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                binding.iconImage.isVisible = true
                binding.topView.isVisible = true
                binding.mainButton.isVisible = true
                binding.actionButton.isVisible = true

                binding.alternateActionButton.isVisible = false
                binding.hintText.isVisible = true
                binding.contentLayout.setPadding(0, 0, 0, 0)
                return
            }
        }
        binding.iconImage.isVisible = false
        binding.topView.isVisible = false
        binding.mainButton.isVisible = false
        binding.actionButton.isVisible = false
        binding.alternateActionButton.isVisible = true
        binding.hintText.isVisible = false
        binding.contentLayout.setPadding(0, DensityUtils.dpToPx(-70f), 0, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                // 90% of the screen width, e.g. 1080px gives 972px; the height is kept.
                val width = (resources.displayMetrics.widthPixels * 0.9f).toInt()
                window.setLayout(width, window.attributes.height)
            }
        }
        isCancelable = false

        adContainer = binding!!.adContainer
        lifecycleScope.launchWhenStarted {
            if (adContainer != null && adHandle == null) {
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val remoteConfig = EventFilterConfig.getInstance()
                    if (remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                        // Only a GONE container is shown and cleared, and the placeholder is added
                        // only if the lifecycle is already RESUMED.
                        if (adContainer?.visibility == View.GONE) {
                            adContainer?.isVisible = true
                            adContainer?.removeAllViews()
                            if (isAdded && lifecycle.currentState == Lifecycle.State.RESUMED) {
                                adContainer?.addView(View.inflate(requireContext(), R.layout.loading_ad_banner_small, null), ViewGroup.LayoutParams(-1, -2))
                            }
                        }
                        // The lambda reads adHandle and adContainer from the fields when it runs,
                        // passing the container and a listener that hides it if a() fires.
                        adHandle = b_2.d().g {
                            adContainer?.let { container ->
                                adHandle?.a(container, ScanCompleteAdListener(this@ScanCompleteDialogFragment))
                            }
                        }
                        return@launchWhenStarted
                    }
                }
                // Reached by pro users and when the remote flag is false.
                adContainer?.isVisible = false
            }
        }
    }

    /**
     * Only files[0] is checked, so a null first entry hides the layout; totalSize replaces the
     * count text set in bindData.
     */
    fun showFiles(files: Array<IRecoveryFile?>, totalSize: Int) {
        binding!!.apply {
            if (files[0] != null) {
                mediaRankLayout.isVisible = true
                // Categories 0 and 1 give type 0 and all others type 1, e.g. category 3 gives 1.
                mediaRankLayout.type = if (category != 0 && category != 1) 1 else 0
                mediaRankLayout.bindFiles(files, totalSize)
                mediaRankLayout.onItemClickListener = object : MediaRankLayout.OnItemClickListener {
                    override fun onItemClick(index: Int) {
                        if (activity == null) return
                        val bundle = bundleOf(
                            Pair("result_preview", files[index])
                        )
                        // Same "result_ok" key that show() registers the caller's listener on,
                        // with the tapped file under "result_preview".
                        parentFragmentManager.setFragmentResult("result_ok", bundle)
                    }
                }

                val colorCount = "<b><font color='#4563F5'>$totalSize</font></b>"
                totalCountText.text = Html.fromHtml(getString(R.string.total_result, colorCount))
            } else {
                mediaRankLayout.isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs on each resume, so a pro status or flag change made while paused takes effect.
        updateAdVisibility()
    }

    companion object {
        fun show(
            activity: androidx.fragment.app.FragmentActivity,
            totalCount: Int, scanFileCategory: Int,
            listener: ((String, Bundle) -> Unit)?
        ) {
            // Skipped before the activity is CREATED; the tag lookup keeps a second copy from
            // stacking.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val fragmentManager = activity.supportFragmentManager
                val existingFragment = fragmentManager.findFragmentByTag("ScanCompleteDialogFragment")
                if (existingFragment == null) {
                    val dialog = ScanCompleteDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("total_count", totalCount)
                    bundle.putInt("scanFileCategory", scanFileCategory)
                    dialog.arguments = bundle
                    if (!dialog.isAdded) {
                        dialog.show(fragmentManager, "ScanCompleteDialogFragment")
                        // Registered on the "result_ok" key that showFiles posts to.
                        listener?.let { dialog.setFragmentResultListener("result_ok", it) }
                    }
                }
            }
        }
    }
}
