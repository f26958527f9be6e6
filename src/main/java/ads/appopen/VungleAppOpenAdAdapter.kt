/*
 * Hands an app-open mediation request to its base class, passing the configuration, load callback
 * and helper through unchanged, and overrides two hooks with fixed behavior.
 */
package ads.appopen

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAdAdapter(
    mediationAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<*, *>,
    vungleMediationHelper: B4.a_2
) : C4.a_2(
    mediationAdConfiguration,
    mediationAdLoadCallback,
    vungleMediationHelper
) {

    /**
     * Returns null for every configuration, so nothing is read from the mediation metadata.
     */
    override fun a(mediationMetaData: MediationAppOpenAdConfiguration): String? {
        return null
    }

    /**
     * Leaves the given AdConfig unchanged.
     */
    override fun b(
        adConfig: AdConfig,
        mediationAdConfiguration: MediationAppOpenAdConfiguration
    ) {
    }

}
