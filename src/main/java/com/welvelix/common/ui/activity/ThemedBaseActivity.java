package com.welvelix.common.ui.activity;

import android.os.Bundle;

import com.welvelix.common.ui.mvp.view.PresentableBaseActivity;

import presenters.ActivityTheme;
import themes.ThemeManager;

/**
 * Base activity that makes sure the theme manager exists before the activity is created.
 */
public abstract class ThemedBaseActivity<P extends ActivityTheme> extends PresentableBaseActivity<P> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Create the theme manager singleton before inflating layout resource
        if (ThemeManager.instance == null) {
            synchronized (ThemeManager.class) {
                if (ThemeManager.instance == null) {
                    ThemeManager.instance = new ThemeManager();
                }
            }
        }
        super.onCreate(savedInstanceState);
    }
}
