// Stands in for Meta Audience Network's AudienceNetworkAds: initialisation does nothing and completes at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

}
