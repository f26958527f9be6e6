/*
 * Static helper that returns the AdRequestParameters held by a unified native request parameters
 * object.
 */
package app.bidmachine;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public final class NativeAdParamsExtractor {

    public static AdRequestParameters extractAdRequestParameters(
        UnifiedNativeAdRequestParams params
    ) {
        return params.getAdRequestParameters();
    }
}
