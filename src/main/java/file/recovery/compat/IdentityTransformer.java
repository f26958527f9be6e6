/*
 * Handles received content by doing nothing with it: the payload is returned unchanged.
 */
package file.recovery.compat;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class IdentityTransformer implements OnReceiveContentViewBehavior {
    public IdentityTransformer() {}

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat PlatformCheck) {
        // Returning the whole payload instead of null reports all of it as not consumed, leaving
        // it to the default handling.
        return PlatformCheck;
    }
}
