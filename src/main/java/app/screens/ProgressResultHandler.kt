/*
 * Applies a result value to a stored target chosen by kind. Kind 0 saves pro status and shows or
 * hides the premium banner. Kind 1 queries purchases when billing is connected and reconnects with
 * retry otherwise. Kind 2 shows scan progress in a loading dialog, and any other kind formats a
 * map entry as key=value. A target or value of the wrong type throws at its cast.
 */
package app.screens

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.purchase.billing.BillingRepository
import app.dialog.ScanLoadingDialogFragment
import file.recovery.R
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import prefs.AppPrefs
import app.model.AcknowledgeResult
import data.filter.Resource

class ProgressResultHandler(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as AcknowledgeResult
                // Pro status is saved before the view changes. A pro user gets the premium view
                // hidden; anyone else sees it.
                AppPrefs.saveAcknowledged(result.isPro)

                (target as MainActivity).binding.premiumView.visibility = if (result.isPro) View.GONE else View.VISIBLE
                return Unit
            }
            1 -> {
                val connected = value as Boolean
                val repository = target as BillingRepository
                if (connected) {
                    // The connected flag must be a non-null Boolean; true leads straight to the
                    // purchase query.
                    repository.queryPurchasesAsync(true)
                } else {
                    // When not connected, reconnect with retry and pass two actions built on this
                    // same repository.
                    repository.connectWithRetry(LaunchAction(repository, 2), ScanRecoveryAction(repository, 1))
                }
                return Unit
            }
            2 -> {
                val resource = value as Resource<*, *>?
                if (resource != null) {
                    // resource.data must be a Number, and a fractional value is truncated. For
                    // example, 42.7 shows as 42%.
                    val percentage = (resource.data as Number).toInt()

                    val activity: FragmentActivity = target as BaseScanGroupByFolderActivity
                    val dialog = activity.supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") as? ScanLoadingDialogFragment

                    // With no dialog under that tag, progress is dropped silently. When the dialog
                    // is present, binding!! throws if its binding is null.
                    if (dialog != null) {
                        val loadingBinding = dialog.binding!!
                        loadingBinding.statusText.text = dialog.getString(R.string.progress_loading)
                        val percentText = loadingBinding.progressText
                        percentText.visibility = View.VISIBLE
                        // The percent text is made visible on every update, because progressText
                        // may start hidden.
                        percentText.text = "$percentage%"
                    }
                }
                return Unit
            }
            else -> {
                // Here the target is the map that owns the entry; it is compared by identity only.
                val entry = value as Map.Entry<*, *>
                val map = target
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                // A key or value that is the map itself prints as (this Map), so a map containing
                // itself formats without recursing. For example, entry a to 1 gives a=1.
                return keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}
