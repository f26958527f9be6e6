/*
 * Dialog button listener that rejects a pending HTTP authentication request by calling cancel on
 * the stored HttpAuthHandler.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

public final class AuthCancelListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler handler;

    public AuthCancelListener(HttpAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.handler.cancel();
    }
}
