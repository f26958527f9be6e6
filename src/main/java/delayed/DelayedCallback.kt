package delayed

import ads.ConsentFormHelper
import ads.DeferredTask
import android.content.Context
import app.consent.dispatch.ConsentHelper
import com.google.android.ump.UserMessagingPlatform

/**
 * A step run with its target; kind picks the branch. Kind 2 ends the consent check made while UMP
 * is disabled (after the status report) by logging the consent state of the activity the helper
 * holds; kind 3, run on a worker thread with a context, is the daily notification check.
 */
class DelayedCallback(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Every kind but 2 goes to the notification check, so its target must be a Context.
        when (kind) {
            2 -> {
                // The target must be a ConsentFormHelper whose view is a Context, or this throws
                // ClassCastException.
                val activity = (target as ConsentFormHelper).view as Context
                ConsentHelper.LOG.debug(
                    "Consent checked with UMP disabled, " +
                        ConsentHelper.describeConsentInfo(UserMessagingPlatform.getConsentInformation(activity))
                )
            }
            else -> DeferredTask(target as Context, 3).run()
        }
    }
}
