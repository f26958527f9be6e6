/*
 * Handles form dismissal with a CallbackDispatchRunnable as the next step. On success it logs and
 * caches the consent status name, on an error it only logs, and in both cases the runnable runs
 * afterwards.
 */
package app.consent.dispatch;


import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

public final class ConsentFormRunnableListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ThemedBaseActivity activity;
    /**
     * Must not be null, because onConsentFormDismissed calls it on every path.
     */
    public final CallbackDispatchRunnable runnable;

    public ConsentFormRunnableListener(ThemedBaseActivity activity, CallbackDispatchRunnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            ConsentHelper.LOG.error(
                    null,
                    "Failed to loadAndShowConsentFormIfRequired. Error: "
                            .concat(formError.getErrorCode() + ": "
                                    + formError.getMessage())
            );
        } else {
            ConsentHelper.LOG.debug("LoadAndShowConsentFormIfRequired successfully");
            // 展示完Consent Form后，就需要缓存这个状态
            int consentStatus = ConsentHelper.getConsentStatus(activity);
            String status = PlayServicesUtils.stateName(consentStatus);
            ConsentHelper.LOG.debug("Cache last consent status in loadAndShowConsentFormIfRequired:".concat(status));
            ConsentStatusStore.saveLastStatus(activity, status);
        }
        // Runs whatever the outcome, unlike ConsentFormCompleteListener, which stays silent on
        // error; with opcode 0 this calls ConsentCallback.onComplete even when the form failed.
        runnable.run();
    }
}
