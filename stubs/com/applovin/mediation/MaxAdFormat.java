// Stands in for the AppLovin SDK class MaxAdFormat.
package com.applovin.mediation;

import android.content.Context;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 50);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", 0);

    private final String label;
    private final int height;

    private MaxAdFormat(String label, int height) {
        this.label = label;
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    public AdaptiveSize getAdaptiveSize(Context context) {
        // Fixed height, context ignored; the SDK sizes it per device.
        return new AdaptiveSize(height);
    }

    public static final class AdaptiveSize {
        private final int height;

        AdaptiveSize(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
