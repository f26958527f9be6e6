/*
 * Dialog button listener that completes an HTTP authentication request: on click it reads the
 * username and password fields and passes both to the stored HttpAuthHandler.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

public final class AuthProceedListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler handler;
    public final EditText userInput;
    public final EditText passwordInput;

    public AuthProceedListener(HttpAuthHandler handler, EditText userInput, EditText passwordInput) {
        this.handler = handler;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both fields are read at click time, so the latest typed text is sent, and an empty field
        // gives an empty string.
        String username = this.userInput.getText().toString();
        String password = this.passwordInput.getText().toString();
        this.handler.proceed(username, password);
    }
}
