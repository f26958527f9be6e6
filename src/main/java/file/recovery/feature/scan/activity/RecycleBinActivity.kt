/*
 * Shows recycle bin files in a list. initViews gives the RecyclerView a ContentAdapter holding an
 * empty list, a vertical LinearLayoutManager and an optional fast scroller. initData starts a load
 * through the view model and observes recycleBinFilesLiveData, so every list the view model posts
 * replaces the adapter's data. A new intent with the refresh extra set to true loads again while
 * the activity is resumed. The adapter is built lazily and shared by the view setup, the observer
 * and releaseResources, which clears its listener.
 */
package file.recovery.feature.scan.activity

import adapter.ContentAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import callback.RemoteConfigCallback
import app.files.recovery.ApiConstants
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import file.recovery.R
import file.recovery.base.BaseActivity
import kotlinx.coroutines.launch
import motion.RecycleBinBinding
import scan.viewmodel.RecycleBinPicturePreviewViewModel
import util.DensityUtils.dpToPx

class RecycleBinActivity : BaseActivity() {

    private val binding: RecycleBinBinding by lazy { RecycleBinBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<RecycleBinPicturePreviewViewModel>()

    /**
     * Built on first access, with this activity passed in; the getter below always returns the
     * same instance.
     */
    private val adapterLazy = lazy {
        ContentAdapter(this)
    }
    val adapter get() = adapterLazy.value

    override fun createContentView(): View = binding.root

    override fun initData() {
        // The load starts once the lifecycle reaches CREATED. Results never come back from
        // loadData; they arrive only through the LiveData observed next.
        lifecycleScope.launchWhenCreated { loadData() }
        // LiveData delivers lists to this observer only while the activity is at least STARTED,
        // and it removes the observer when the activity is destroyed.
        viewModel.recycleBinFilesLiveData.observe(this) { list ->
            adapter.updateData(list)
        }
        // The tip keeps its layout text and gets the recovery directory appended to it.
        binding.tvTip.text = binding.tvTip.text.toString() + ApiConstants.RECOVERY_DIR
    }

    private fun loadData() {
        // Each load hands the view model a new empty list rather than reusing an old one.
        val data = ArrayList<Any>()
        // The view model fills the list on the IO dispatcher
        viewModel.loadRecycleBinFiles(data)
    }

    private fun onNewIntentData(intent:Intent?) {
        lifecycleScope.launch {
            // The block runs every time the activity reaches RESUMED and is cancelled when it
            // drops below that. So a refresh intent reloads on each resume, not only once.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                // A null intent or a missing extra counts as false, so no reload happens.
                if(intent?.getBooleanExtra("intent_if_need_refresh",false) == true){
                    loadData()
                }
            }
        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return this newest one.
        setIntent(intent)
        onNewIntentData(intent)
    }

    override fun initViews() {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val list = ArrayList<Any>()

        // The adapter starts with an empty list until the first load posts data.
        adapter.updateData(list)
        adapter.listener = RemoteConfigCallback(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecycleBinActivity.adapter
        }
        // The fast scroller is attached only if the thumb drawable resolves. Its padding is 6 dp
        // on the right and zero on the other sides.
        getDrawable(R.drawable.fast_thumb)?.let { drawable ->
            val recyclerView = binding.recyclerView
            // The scroller attaches itself to the list
            FastScrollerBuilder(recyclerView).setPadding(Rect().apply {
                set(0, 0, dpToPx(6f), 0)
            }).setThumbDrawable(drawable).build()
        }
    }

    override fun releaseResources()
    {
        // Drops the adapter's reference to the RemoteConfigCallback that holds this activity.
        adapter.listener = null
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
