/*
 * Dialog button that refuses geolocation for the given origin; the two false flags mean access is
 * not allowed and the choice is not remembered.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationDenyListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }
}
