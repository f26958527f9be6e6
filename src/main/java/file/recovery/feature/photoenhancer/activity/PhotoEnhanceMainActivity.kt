/*
 * Entry screen of the enhancement flow. It shows a four-column grid of recycle-bin pictures and
 * lets the user pick an image from the system photo picker instead. initData observes
 * recycleBinPictures and albumSelectFile on the view model, and it registers the photo picker and
 * a generic activity launcher before the activity starts. initViews builds an adapter that starts
 * empty, so the empty view shows first. Once started, it hands the view model to RecycleBinLoader
 * and then shows a non-cancelable loading dialog whose "result_ok" result is handled by
 * LoadingDismissListener.
 */
package file.recovery.feature.photoenhancer.activity

import app.dialog.LoadingDataDialogFragment
import app.util2.ForwardingAdapter
import app.ads2.DispatchCallback
import ui.listitem.ClickDispatcher
import ui.listitem.DebugClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import enhance.PickResultCallback
import file.recovery.R
import photoenhancer.callbacks.ActivityResultHandler
import photoenhancer.callbacks.ListUpdateHandler
import photoenhancer.callbacks.LoadingDismissListener
import viewmodel.PhotoEnhanceMainViewModel
import viewmodel.RecycleBinLoader
import photoselect.PhotoSelectAdapter
import motion.PhotoEnhanceMainBinding
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Entry screen of the photo enhancement flow.
 * Lists the photos available for enhancement.
 */
@AndroidEntryPoint
class PhotoEnhanceMainActivity : Hilt_PhotoEnhanceMainActivity() {
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    var adapter: PhotoSelectAdapter? = null
    var galleryPickLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    val binding by lazy { PhotoEnhanceMainBinding.inflate(layoutInflater) }
    val viewModel by viewModels<PhotoEnhanceMainViewModel>()

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {

        // Changes to recycleBinPictures reach ListUpdateHandler, which gets this activity and can
        // update the adapter field.
        viewModel.recycleBinPictures.observe(this, ListUpdateHandler(this, 0))
        viewModel.albumSelectFile.observe(this, ActivityResultHandler(this, 0))

        // PickVisualMedia opens the system photo picker. The chosen item, or none, is delivered to
        // PickResultCallback.
        galleryPickLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PickResultCallback(this, 1))

        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ForwardingAdapter(2) as ActivityResultCallback<ActivityResult>)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initViews() {
        // Created with null data. Clearing, adding an empty list and notifying leaves the list
        // explicitly empty, so the empty view set below is what appears until data arrives.
        adapter = PhotoSelectAdapter(null).apply {
            // View type 0 is drawn with the section-title layout.
            addItemType(0, R.layout.scan_item_title_v2)
            addChildClickViewIds(R.id.iv_check)
            itemClickListener = DispatchCallback(this@PhotoEnhanceMainActivity, 2)
            data.clear()
            data.addAll(arrayListOf())
            notifyDataSetChanged()
        }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@PhotoEnhanceMainActivity, 4)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = this@PhotoEnhanceMainActivity.adapter
        }

        // The empty view is inflated with the RecyclerView as parent only to get its layout
        // params. It is not attached, because the adapter displays it.
        adapter?.let { adapter ->
            LayoutInflater.from(this).inflate(
                R.layout.photo_enhance_main_empty_view,
                binding.recyclerView,
                false,
            ).apply {
                findViewById<AppCompatImageView>(R.id.empty_imageView).setImageResource(R.drawable.photo_enhance_no_file)
                adapter.setEmptyView(this)
            }
        }

        binding.run {

            toolbar.setNavigationOnClickListener(DebugClickDispatcher(this@PhotoEnhanceMainActivity, 2))
            addButton.setOnClickListener(ClickDispatcher(this@PhotoEnhanceMainActivity, 1))
        }

        // The dialog appears only after load() returns, and only while the activity is not
        // destroyed and no dialog with that tag exists.
        lifecycleScope.launchWhenStarted {
            RecycleBinLoader(ArrayList(), viewModel).load()
            val dismissListener = LoadingDismissListener(this@PhotoEnhanceMainActivity, 0)
            if (lifecycle.currentState >= Lifecycle.State.CREATED &&
                supportFragmentManager.findFragmentByTag("LoadingDataDialogFragment") == null
            ) {
                val dialog = LoadingDataDialogFragment()
                if (!dialog.isAdded) {
                    // Being non-cancelable, the dialog ignores back presses and outside taps and
                    // closes only through its own result flow.
                    dialog.isCancelable = false
                    dialog.show(supportFragmentManager, "LoadingDataDialogFragment")
                    dialog.setFragmentResultListener("result_ok", dismissListener)
                }
            }
        }
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun releaseResources() {}

}
