/*
 * Dialog button that confirms a JavaScript prompt with the text typed into the dialog's input
 * field.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptOkListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final EditText input;

    public JsPromptOkListener(JsPromptResult result, EditText input) {
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read at click time, so the value is whatever is in the field now; an empty field
        // confirms with an empty string.
        String value = input.getText().toString();
        result.confirm(value);
    }
}
