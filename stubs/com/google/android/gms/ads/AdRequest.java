// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder setNeighboringContentUrls(java.util.List<String> contentUrls) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** No device is registered as a test device here. */
    public boolean isTestDevice(android.content.Context context) {
        // GMA checks configured test devices.
        return false;
    }
}
