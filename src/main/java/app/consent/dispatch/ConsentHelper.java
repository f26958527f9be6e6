package app.consent.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

import app.analytics2.Logger2;

/**
 * Entry points of the UMP consent flow: the info update (with its timeout), the form when consent
 * is required, and the status in the app's codes (see PlayServicesUtils).
 */
public final class ConsentHelper {
    public static final Logger2 LOG = new Logger2("ConsentHelper");
    /**
     * After 10 s, the update counts as failed even if UMP answers later.
     */
    public static final long REQUEST_TIMEOUT_MILLIS = 10000L;
    public static volatile boolean enabled = true;
    public static volatile boolean debugEeaEnabled;
    /**
     * elapsedRealtime of the last consent-status report; 0 until the first one.
     */
    public static long lastReportTime;

    /**
     * Set by the timeout task, so late success or failure listeners skip their callback.
     */
    public static final class RequestState {
        public volatile boolean timedOut;
    }

    private ConsentHelper() {
    }

    public static int getConsentStatus(Context context) {
        // Shifts UMP's status codes up by one into the app's codes. For example, UMP's 0 (unknown)
        // becomes 1.
        return UserMessagingPlatform.getConsentInformation(context).getConsentStatus() + 1;
    }

    public static String getConsentStatus(ConsentInformation consentInformation) {
        return PlayServicesUtils.stateName(consentInformation.getConsentStatus() + 1);
    }

    public static int getStatus(Context context) {
        return getConsentStatus(context);
    }

    /**
     * The IAB TCF consent string that a consent platform stores in the default prefs.
     */
    public static String getTcString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null);
    }

    public static String describeConsentInfo(ConsentInformation consentInformation) {
        return "consentStatus: " + getConsentStatus(consentInformation)
                + ", canRequestAds: " + consentInformation.canRequestAds()
                + ", isConsentFormAvailable: " + consentInformation.isConsentFormAvailable()
                + ", privacyOptionsRequirementStatus: " + consentInformation.getPrivacyOptionsRequirementStatus();
    }

    /**
     * Reports the consent status once per process through onReport, then runs onDone.
     */
    public static void checkConsent(Context context, Runnable onReport, Runnable onDone) {
        // The report runs only while lastReportTime is 0. onDone runs either way, even when no
        // report is made.
        if (lastReportTime == 0L && onReport != null) {
            onReport.run();
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    /**
     * Updates the consent info only; the callback completes on success and fails on error or
     * timeout.
     */
    public static void requestConsentInfoUpdate(ConsentCallback callback, ThemedBaseActivity activity) {
        // A timeout reaches the callback through onFailed, the same way an error does.
        update(activity, callback::onComplete, callback::onFailed);
    }

    /**
     * The full flow: update the consent info, then show the form if consent is required. The
     * callback hears onNetworkRequestComplete after the update and onComplete once the form is
     * dismissed (at once when no form is needed). When the update fails, it completes only if ads
     * may already be requested.
     */
    public static void requestConsent(ConsentCallback callback, ThemedBaseActivity activity) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // On success, the form is loaded and shown only if consent is required.
        // ConsentFormCompleteListener reports the end of the flow.
        update(activity, () -> {
            callback.onNetworkRequestComplete();
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormCompleteListener(callback, activity));
        }, () -> {
            // After a failed or timed-out update, the consent already stored decides the outcome.
            // If ads may be requested, the flow still completes.
            callback.onNetworkRequestComplete();
            if (consentInformation.canRequestAds()) {
                callback.onComplete();
            } else {
                callback.onFailed();
            }
        });
    }

    private static void update(ThemedBaseActivity activity, Runnable onSuccess, Runnable onError) {
        // The consent info is read once per call, and both listeners get this same instance.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Treats the device as being in the EEA, so consent is asked for as it would be there.
        if (debugEeaEnabled) {
            builder.setConsentDebugSettings(new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).build());
        }
        // Uses the main looper, so the timeout runs on the main thread. Both listeners get this
        // same handler.
        Handler handler = new Handler(Looper.getMainLooper());
        // A new state for each request, so one request's timeout never silences another request's
        // listeners.
        RequestState requestState = new RequestState();
        LOG.debug("requestConsentInfoUpdate, " + describeConsentInfo(consentInformation));
        consentInformation.requestConsentInfoUpdate(activity, builder.build(),
                new ConsentInfoSuccessListener(handler, consentInformation, activity, requestState, onSuccess),
                new ConsentInfoFailureListener(handler, consentInformation, requestState, onError));
        // timedOut is set before onError runs, so a listener that arrives after 10 s skips its own
        // callback.
        handler.postDelayed(() -> {
            LOG.debug("Request ump timeout. Force call onError");
            requestState.timedOut = true;
            onError.run();
        }, REQUEST_TIMEOUT_MILLIS);
    }
}
