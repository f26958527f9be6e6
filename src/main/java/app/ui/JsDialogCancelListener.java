/*
 * Dialog button that cancels a JavaScript dialog's JsResult, which the page receives as a
 * dismissal.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsDialogCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
