/*
 * Gives subclasses an activity whose only content is an empty full-screen frame that finishes the
 * activity when tapped, with open and close window animations turned off. Subclasses add their
 * dialog in setUpContent, which onCreate calls last, after the theme manager and presenter setup
 * in the superclasses has run.
 */
package com.welvelix.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import presenters.ActivityTheme;

/**
 * Base activity that hosts a dialog on an empty full-screen view without window transitions.
 */
public abstract class DialogFragmentActivity<P extends ActivityTheme> extends ThemedBaseActivity<P> {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing zero for both animations suppresses the transition, here on exit and in onCreate
        // on entry.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout mFrameLayout = new FrameLayout(this);
        mFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Taps outside whatever setUpContent adds reach this frame and close the activity.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(mFrameLayout);

        setUpContent();
    }

    public abstract void setUpContent();
}
