/*
 * Static helper that returns the AdRequestParameters held by a unified banner request parameters
 * object.
 */
package app.bidmachine;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public final class BannerAdParamsExtractor {

    public static AdRequestParameters extractAdRequestParameters(
        UnifiedBannerAdRequestParams params
    ) {
        return params.getAdRequestParameters_3();
    }
}
