/*
 * The success side of the consent update. It cancels pending handler work, logs the consent
 * information, caches the current consent status name, and then runs the caller's runnable unless
 * the request has already been marked timed out.
 */
package app.consent.dispatch;


import android.os.Handler;

import com.google.android.ump.ConsentInformation;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Handler handler;
    public final ConsentInformation consentInformation;
    public final ThemedBaseActivity activity;
    public final ConsentHelper.RequestState requestState;
    /**
     * May be null; it runs only when success arrives before the timeout has set
     * requestState.timedOut.
     */
    public final Runnable callback;

    public ConsentInfoSuccessListener(Handler handler,
                                      ConsentInformation consentInformation,
                                      ThemedBaseActivity activity,
                                      ConsentHelper.RequestState requestState,
                                      Runnable callback) {
        this.handler = handler;
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.requestState = requestState;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Done before anything else, so nothing still queued on this handler runs after success
        // has been reported.
        handler.removeCallbacksAndMessages(null);
        ConsentHelper.LOG.debug("RequestConsentInfoUpdate successfully, " + ConsentHelper.describeConsentInfo(consentInformation));

        // The status is cached even when the request already timed out, so a late success still
        // updates the stored value.
        int consentStatus = ConsentHelper.getConsentStatus(activity);
        ConsentHelper.LOG.debug("Cache last consent status in requestUmp: ".concat(PlayServicesUtils.stateName(consentStatus)));
        ConsentStatusStore.saveLastStatus(activity, PlayServicesUtils.stateName(consentStatus));

        if (!requestState.timedOut) {
            if (callback != null) {
                callback.run();
            }
        } else {
            ConsentHelper.LOG.debug("Already timeout, don't call onSuccess callback");
        }
    }
}
