/*
 * Click handler for a title bar search clear control: it empties the holder's search input by
 * setting its text to null, which leaves the field blank.
 */
package app.ui;

import android.view.View;

import com.welvelix.common.ui.view.TitleBar;

public final class TitleClearClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public final TitleBar.TitleBarSearchHolder holder;

    public TitleClearClickListener(TitleBar titleBar, TitleBar.TitleBarSearchHolder holder) {
        this.titleBar = titleBar;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.titleBar.getClass();
        this.holder.searchInput.setText((CharSequence) null);
    }
}
