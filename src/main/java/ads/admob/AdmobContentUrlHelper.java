/*
 * Copies the pending URLs from PendingAdQueue into an AdMob request: a single URL becomes the
 * content URL, two or more become neighboring content URLs, and an empty list leaves the builder
 * untouched.
 */
package ads.admob;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdmobContentUrlHelper {
    public static final app.analytics2.Logger2 log = new app.analytics2.Logger2("AdmobContentUrlHelper");

    public static void applyContentUrls(com.google.android.gms.ads.AdRequest.Builder adRequestBuilder) {
        ArrayList<String> contentUrls =
                ads.mediation.PendingAdQueue.getInstance().copyPendingAds();

        if (contentUrls.isEmpty()) {
            return;
        }

        // The single-URL case uses setContentUrl rather than a one-element neighbor list.
        if (contentUrls.size() == 1) {
            adRequestBuilder.setContentUrl(contentUrls.get(0));
            log.debug("Request ad and add content url: " + contentUrls.get(0));
        } else {
            adRequestBuilder.setNeighboringContentUrls(contentUrls);
            String message = "Request ad and add content url: "
                    + Arrays.toString(contentUrls.toArray(new String[0]));
            log.debug(message);
        }
    }
}
