/*
 * Previews a saved file taken from the "file_details" intent extra, center-cropped into
 * savedImage, and wires the toolbar, done button and back press to callbacks that receive this
 * activity. initViews stores the object returned by b_2.d().g(...) in bannerAd, and
 * releaseResources calls destroy on it.
 */
package file.recovery.feature.photoenhancer.activity

import ads.admob.AdLoadCallback
import app.ui.ActivityClickListener
import app.dialog.DialogClickListener
import com.velvotra.core.b_2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import file.recovery.base.BaseActivity
import file.recovery.data.bean.IRecoveryFile
import motion.SaveSuccessBinding
import photoenhancer.callbacks.SaveBackPressCallback
import results.SaveResultListener
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Shown after an enhanced photo has been saved; previews the saved file.
 */
class SaveSuccessActivity : BaseActivity() {

    var savedFile: IRecoveryFile? = null
    var bannerAd: b_2.k_2? = null

    val binding by lazy { SaveSuccessBinding.inflate(layoutInflater) }

    override fun createContentView(): View {
        return binding.root
    }

    companion object {

        const val INITIAL_STATE = 0
    }

    override fun initData() {
        intent?.let { intent ->
            val file = intent.getParcelableExtra<Parcelable>("file_details") as IRecoveryFile?
                ?: return
            savedFile = file
            Glide.with(this)
                .load(savedFile?.filePath)
                .centerCrop()
                .priority(Priority.HIGH)
                .into(binding.savedImage)
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SaveResultListener(this, 1))
        }
    }

    override fun initViews() {

        binding.run {
            toolbar.setNavigationOnClickListener(ActivityClickListener(this@SaveSuccessActivity, 2))
            doneButton.setOnClickListener(DialogClickListener(this@SaveSuccessActivity, 1))
        }

        onBackPressedDispatcher.addCallback(this, SaveBackPressCallback(this))

        bannerAd = b_2.d().g(AdLoadCallback(this, 5))
    }

    /**
     * bannerAd stays null if initViews has not run, in which case nothing is destroyed.
     */
    override fun releaseResources() {
        bannerAd?.destroy()
    }

}
