/*
 * Reacts to the consent form closing after a load-and-show request. On success it notifies the
 * callback first, then reads the consent status and caches its name. On a FormError it only logs,
 * so the callback is not called and nothing is cached.
 */
package app.consent.dispatch;


import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

public final class ConsentFormCompleteListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ThemedBaseActivity activity;
    public final ConsentCallback completeCallback;

    public ConsentFormCompleteListener(ConsentCallback consentCallback, ThemedBaseActivity activity) {
        this.completeCallback = consentCallback;
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError == null) {
            // The callback runs before the status is cached, so code in onComplete that reads the
            // stored status still sees the previous value.
            completeCallback.onComplete();
            // 展示完Consent Form后，就需要缓存这个状态
            int consentStatus = ConsentHelper.getConsentStatus(activity);
            String status = PlayServicesUtils.stateName(consentStatus);
            ConsentHelper.LOG.debug("Cache last consent status in loadAndShowConsentFormIfRequired:".concat(status));
            ConsentStatusStore.saveLastStatus(activity, status);
        } else {
            ConsentHelper.LOG.error(null, "Failed to loadAndShowConsentFormIfRequired, errorCode: " + formError.getErrorCode() + ", errorMsg: " + formError.getMessage());
        }
    }
}
