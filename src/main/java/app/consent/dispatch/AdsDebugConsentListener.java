/*
 * Handles the dismissal of a consent form shown from the ads debug screen. It logs whether showing
 * worked, then reads the current consent status and stores its name through ConsentStatusStore,
 * whether or not there was an error.
 */
package app.consent.dispatch;


import com.velvotra.director.AdsDebugActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class AdsDebugConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsDebugActivity activity;

    public AdsDebugConsentListener(AdsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            ConsentHelper.LOG.error(null, "Failed to show ump form, error: " + formError.getMessage() + ", code: " + formError.getErrorCode());
        } else {
            ConsentHelper.LOG.debug("Show ump form successfully");
        }

        // The status is cached even after a FormError, so the stored value follows the latest read
        // rather than only successful shows.
        int consentStatus = ConsentHelper.getConsentStatus(this.activity);
        String status = PlayServicesUtils.stateName(consentStatus);
        ConsentHelper.LOG.debug("Cache last consent status in showUmpFormAgain:".concat(status));
        ConsentStatusStore.saveLastStatus(this.activity, status);
    }
}
