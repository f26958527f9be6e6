package delayed

import ads.ConsentFormHelper
import android.content.Context
import app.consent.dispatch.ConsentHelper
import com.google.android.ump.UserMessagingPlatform

/**
 * A consent step run with its target; kind 2 ends the consent check made while UMP is disabled
 * (after the status report) by logging the consent state of the activity the helper holds.
 */
class DelayedCallback(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = (target as ConsentFormHelper).view as Context
        ConsentHelper.LOG.debug(
            "Consent checked with UMP disabled, " +
                ConsentHelper.describeConsentInfo(UserMessagingPlatform.getConsentInformation(activity))
        )
    }
}
