/*
 * Static helper that returns the AdRequestParameters held by a unified fullscreen request
 * parameters object.
 */
package app.bidmachine;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;

public final class FullscreenAdParamsExtractor {

    public static AdRequestParameters extractAdRequestParameters(
        UnifiedFullscreenAdRequestParams params
    ) {
        return params.getAdRequestParameters();
    }
}
