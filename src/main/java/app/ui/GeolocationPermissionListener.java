/*
 * Handles the dialog button that lets a page use geolocation. If the app already holds fine or
 * coarse location, the WebView callback is told to allow and remember. Otherwise the callback is
 * parked in state.geoCallback, and a GeolocationPermissionConsumer for the origin becomes the
 * permission activity's callback. The runtime prompt is then launched, and the consumer finishes
 * the answer.
 */
package app.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;

import java.util.function.Consumer;

import androidx.core.content.ContextCompat;
import app.service.AndroidUtils;
import com.welvelix.common.activity.ThinkActivity;

public final class GeolocationPermissionListener implements DialogInterface.OnClickListener {
    public final String origin;
    public final GeolocationPermissions.Callback callback;
    public final ThinkWebView.ChromeClient state;
    public final ThinkActivity activity;
    /**
     * Owns the launcher and callback slot; activity is only used as the context for checks.
     */
    public final ThinkActivity permissionActivity;

    public GeolocationPermissionListener(ThinkWebView.ChromeClient state, ThinkActivity activity, GeolocationPermissions.Callback callback,
            ThinkActivity permissionActivity, String origin) {
        this.state = state;
        this.activity = activity;
        this.callback = callback;
        this.permissionActivity = permissionActivity;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        var state = this.state;
        var activity = this.activity;
        var callback = this.callback;
        var origin = this.origin;
        var context = activity;
        // Fine is checked first; either fine or coarse alone is enough to allow the origin.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (result == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, true);
        } else {
            // Fine location is requested by default. Coarse is requested instead when the app has
            // not requested fine location, according to AndroidUtils.
            if (!AndroidUtils.hasRequestedPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                permission = Manifest.permission.ACCESS_COARSE_LOCATION;
            }
            // Parked before launching, since the consumer reads state.geoCallback when the result
            // arrives and returns early if it is null.
            state.geoCallback = callback;
            Consumer<Boolean> fut = new GeolocationPermissionConsumer(state, origin);
            ThinkActivity permissionActivity = this.permissionActivity;
            // Replaces any callback the activity held, so only the latest request receives the
            // result.
            permissionActivity.permissionCallback = fut;
            permissionActivity.permissionLauncher.launch(permission);
        }
    }
}
