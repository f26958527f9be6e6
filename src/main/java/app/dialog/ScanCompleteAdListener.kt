/*
 * Listener for the scan-complete dialog's ad: onAdShowed does nothing, while a() logs
 * "onAdFailedToShow" and hides the dialog's ad container.
 */
package app.dialog

import androidx.core.view.isVisible
import com.velvotra.core.b_2

class ScanCompleteAdListener(private val fragment: ScanCompleteDialogFragment) : b_2.p_2 {

    override fun onAdShowed() {
        //empty
    }

    override fun a() {
        fragment.logger.error(null, "onAdFailedToShow")
        fragment.adContainer?.isVisible = false
    }
}
