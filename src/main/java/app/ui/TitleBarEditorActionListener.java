/*
 * Handles the search action or Enter key in the title bar's edit text. It clears the field's
 * focus, hides the soft keyboard, and reports the event as consumed.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welvelix.common.ui.view.TitleBar;

public final class TitleBarEditorActionListener implements TextView.OnEditorActionListener {
    public final TitleBar titleBar;
    public final TitleBar.TitleBarCallback callback;

    public TitleBarEditorActionListener(TitleBar titleBar, TitleBar.TitleBarCallback callback) {
        this.titleBar = titleBar;
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        var titleBar = this.titleBar;
        var callback = this.callback;
        // The event is null for IME actions, hence the null check; an Enter key event matches
        // whether it is a press or a release.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            callback.editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) titleBar.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without an InputMethodManager, focus is still cleared but the method returns false.
            if (imm != null) {
                imm.hideSoftInputFromWindow(titleBar.getApplicationWindowToken(), 0);
                return true;
            }
        }
        return false;
    }
}
