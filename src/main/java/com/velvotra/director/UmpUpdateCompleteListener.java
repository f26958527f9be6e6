package com.velvotra.director;

import app.consent.dispatch.ConsentCallback;

import android.widget.Toast;

/**
 * Reacts to a finished consent update by showing a short toast on the debug activity and
 * rebuilding its list, so the UMP status row shows the new value; failures are ignored.
 */
public final class UmpUpdateCompleteListener implements ConsentCallback {

    public final AdsDebugActivity activity;

    public UmpUpdateCompleteListener(AdsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onComplete() {
        Toast toast = Toast.makeText(activity, "Update UMP complete", Toast.LENGTH_SHORT);
        toast.show();

        activity.buildDebugList();
    }
}
