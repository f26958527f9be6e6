// Stand-in for BidMachine's UnifiedFullscreenAdRequestParams.
package io.bidmachine.unified;

import io.bidmachine.AdRequestParameters;

public interface UnifiedFullscreenAdRequestParams {
    AdRequestParameters getAdRequestParameters();
}
