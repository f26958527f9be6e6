/*
 * Dialog button for a JavaScript alert that confirms its JsResult, so the page's script can
 * continue.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsAlertOkListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsAlertOkListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
