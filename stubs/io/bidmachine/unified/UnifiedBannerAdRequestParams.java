// Stand-in for BidMachine's UnifiedBannerAdRequestParams.
package io.bidmachine.unified;

import io.bidmachine.AdRequestParameters;

public interface UnifiedBannerAdRequestParams {
    AdRequestParameters getAdRequestParameters_3();
}
