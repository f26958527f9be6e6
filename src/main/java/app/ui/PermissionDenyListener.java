/*
 * Dialog button that denies a web page's PermissionRequest for every resource it asked for.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

public final class PermissionDenyListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PermissionDenyListener(PermissionRequest permissionRequest) {
        this.request = permissionRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.request.deny();
    }
}
