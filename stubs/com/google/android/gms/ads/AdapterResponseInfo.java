// Stand-in for Google Mobile Ads' AdapterResponseInfo.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdSourceName() {
        return null;
    }

    public String getAdSourceId() {
        return null;
    }

    public String getAdSourceInstanceName() {
        return null;
    }

    public String getAdSourceInstanceId() {
        return null;
    }
}
