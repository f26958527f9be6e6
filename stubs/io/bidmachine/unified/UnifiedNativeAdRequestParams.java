// Stand-in for BidMachine's UnifiedNativeAdRequestParams.
package io.bidmachine.unified;

import io.bidmachine.AdRequestParameters;

public interface UnifiedNativeAdRequestParams {
    AdRequestParameters getAdRequestParameters();
}
