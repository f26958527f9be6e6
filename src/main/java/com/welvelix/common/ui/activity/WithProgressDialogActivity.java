/*
 * Abstract layer between BaseActivity and the presenter-based activities extending it.
 */
package com.welvelix.common.ui.activity;

import java.util.HashMap;

public abstract class WithProgressDialogActivity extends BaseActivity {

    public WithProgressDialogActivity() {
        new HashMap<>();
    }
}
