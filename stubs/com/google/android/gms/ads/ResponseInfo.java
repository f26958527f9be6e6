// Stand-in for Google Mobile Ads' ResponseInfo of a blank ad: no adapter, no extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }

    public String getResponseId() {
        return null;
    }
}
