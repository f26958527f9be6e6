/*
 * Shows the post-purchase dialog and refreshes pro details by passing a coroutine scope and the
 * shared view model's repository to QueryProDetailCoroutine. One refresh runs a second after each
 * start of the fragment, and another runs two seconds after each tap on the underlined text. Any
 * purchase result from the view model resets counter and swaps the progress bar for
 * textViewLimited. releaseBinding nulls the binding, so the result observer reaches views only
 * through safe calls.
 */
package app.purchase.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.BannerClickListener
import app.dialog.BaseDialogFragment
import app.ext.styleButton
import motion.FragmentPurchaseSuccessBinding
import app.purchase.billing.ProUpgradeViewModel
import app.purchase.billing.QueryProDetailCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseSuccessFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so purchaseResultLiveData and repository are shared with other
     * fragments of the same activity.
     */
    private val viewModel: ProUpgradeViewModel by activityViewModels()
    internal var binding: FragmentPurchaseSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPurchaseSuccessBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun setupViews() {
        // Underline the text so it reads like a link
        val paint = binding!!.textView3.paint
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.textView3.invalidate()
        styleButton(binding!!.button)
        binding!!.button.setOnClickListener {
            dismiss()
        }
        binding!!.textView3.setOnClickListener {
            updateProInfo()
        }
        binding!!.manageButton.setOnClickListener(BannerClickListener(this, 3))
    }

    override fun setupListeners() {

    }

    override fun initData() {

        // Refresh the pro details once the screen has started
        lifecycleScope.launch {
            // The block restarts on every move to STARTED and is cancelled below it, so leaving
            // within the one-second delay skips that query and each return runs it again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(1000)
                QueryProDetailCoroutine.run(this, viewModel.repository)
            }
        }

        viewModel.purchaseResultLiveData.observe(this) {
            counter = INITIAL_VALUE
            binding?.progressBar?.isGone = true
            binding?.textViewLimited?.isGone = false
        }
    }

    override fun releaseBinding() {
        binding = null
    }

    /**
     * Each call launches its own coroutine, so several quick taps queue several queries; all are
     * cancelled when the fragment's lifecycle is destroyed.
     */
    internal fun updateProInfo() {
        lifecycleScope.launch {
            delay(2000)
            QueryProDetailCoroutine.run(this, viewModel.repository)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    internal var counter : Int = 5
}
