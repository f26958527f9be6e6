package app.ui;

import android.widget.PopupWindow;

import com.welvelix.common.ui.view.TitleBar;

/**
 * Dismiss listener for a title bar popup; the title bar is kept but not used on dismiss.
 */
public final class TitleBarDismissListener implements PopupWindow.OnDismissListener {
    public final TitleBar titleBar;

    public TitleBarDismissListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onDismiss() {
        // Nothing to do when the popup is dismissed
    }
}
