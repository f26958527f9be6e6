/*
 * Finishes as soon as it is created, after attaching itself to AdsManager and then calling
 * release, in that order.
 */
package com.velvotra.director;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velvotra.core.AdsManager;

public class EmptyHeldActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.getInstance().attachActivity(this);
        AdsManager.getInstance().release();
        finish();
    }
}
