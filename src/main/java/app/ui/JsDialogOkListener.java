/*
 * Dialog button that confirms a JavaScript dialog's JsResult, which the page receives as an OK
 * answer.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogOkListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsDialogOkListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
