/*
 * A TextWatcher that holds a TitleBar but leaves all three callbacks empty, so attaching it
 * changes neither the text nor the title bar.
 */
package com.welvelix.common.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class TitleBarTextWatcher implements TextWatcher {
    public final TitleBar titleBar;

    public TitleBarTextWatcher(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
