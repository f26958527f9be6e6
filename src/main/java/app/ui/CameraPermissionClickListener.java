/*
 * Handles the dialog button that lets a web page use the camera. If the app already holds CAMERA,
 * the page's PermissionRequest is granted video capture at once. Otherwise the request is parked
 * in the chrome client's pendingRequest, a CameraPermissionConsumer is installed as the permission
 * activity's callback, and the runtime prompt is launched. The consumer then grants or denies the
 * parked request.
 */
package app.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import java.util.function.Consumer;

import androidx.core.content.ContextCompat;
import com.welvelix.common.activity.ThinkActivity;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final ThinkWebView.ChromeClient state;
    public final ThinkActivity activity;
    public final PermissionRequest request;
    /**
     * The activity whose permissionLauncher and permissionCallback carry the runtime request; the
     * activity field is only used for the permission check.
     */
    public final ThinkActivity permissionActivity;

    public CameraPermissionClickListener(ThinkWebView.ChromeClient state, ThinkActivity activity, PermissionRequest request,
            ThinkActivity permissionActivity) {
        this.state = state;
        this.activity = activity;
        this.request = request;
        this.permissionActivity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        var state = this.state;
        var activity = this.activity;
        var request = this.request;
        var permissionActivity = this.permissionActivity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Must be stored before launching, because the consumer reads it when the result
            // arrives; a newer request replaces any older one still pending.
            state.pendingRequest = request;
            Consumer<Boolean> fut = new CameraPermissionConsumer(state);
            // Installed before launch so the result reaches this consumer; it overwrites whatever
            // callback the activity held before.
            permissionActivity.permissionCallback = fut;
            permissionActivity.permissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            request.grant(new String[] {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
            });
        }
    }
}
