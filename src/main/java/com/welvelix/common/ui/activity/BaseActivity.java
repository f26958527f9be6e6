package com.welvelix.common.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.welvelix.common.activity.ThinkActivity;

import helpers.ActivityHelper;

/**
 * Base {@link android.app.Activity} that hides the title and locks the screen to portrait unless rotation is allowed.
 */
public abstract class BaseActivity extends ThinkActivity {
    public final ActivityHelper delegate = new ActivityHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All activities in this app should hide title
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Rotation stays free when the resource flag allows it and on API 26, otherwise portrait only
        if (getResources().getBoolean(2131034121)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void setTheme(int resid) {
        super.setTheme(resid);
    }
}
