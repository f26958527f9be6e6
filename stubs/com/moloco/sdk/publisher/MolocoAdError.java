// Stand-in for Moloco's MolocoAdError.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public static class AdCreateError {
        private final int errorCode;
        private final String description;

        public AdCreateError(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }
    }
    private final String adUnitId;
    public MolocoAdError(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public String getAdUnitId() {
        return adUnitId;
    }
}
