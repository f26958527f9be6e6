// Stand-in for the GMA Unity Ads adapter's event holder; b_2 lists the ad events in forwarding order.
package com.google.ads.mediation.unity;

public final class a_2 {
    public enum b_2 {
        AD_LOADED, AD_OPENED, AD_CLICKED, AD_CLOSED, AD_LEFT_APPLICATION
    }
}
