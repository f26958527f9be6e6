/*
 * Serves one of two roles, chosen by the constructor. With reportResult 0 it follows a UMP consent
 * flow for an activity: it tracks analytics events, marks first-time or update handling as
 * pending, and on completion notifies the listener and starts ad loading. With reportResult 1 it
 * holds requests in a weak-keyed set and a strong HashSet, and removeListener clears a request
 * from both. The same fields hold the listener and activity in one role and the two sets in the
 * other, so each method casts them to its own role's types.
 */
package ads;

import ads.admob.CompleteListener;

import analytics.AnalyticsTracker;

import com.velvotra.core.AdsManager;

import com.google.android.ump.UserMessagingPlatform;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

import app.consent.dispatch.ConsentCallback;
import app.consent.dispatch.ConsentHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bumptech.glide.request.Request;


public final class UmpConsentHandler implements ConsentCallback {
    /**
     * Holds the CompleteListener in role 0 and the weak-keyed request set in role 1.
     */
    public final Object pendingListeners;
    /**
     * Printed as isPaused in role 1, where the no-argument constructor leaves it false.
     */
    public boolean requestedFromActivity;
    public final int reportResult;
    public final Object activity;

    public UmpConsentHandler(CompleteListener completionListener, ThemedBaseActivity activity, boolean makeImmediateRequest) {
        this.reportResult = 0;
        this.pendingListeners = completionListener;
        this.activity = activity;
        this.requestedFromActivity = makeImmediateRequest;
    }

    public UmpConsentHandler() {
        this.reportResult = 1;
        // Weak keys let requests held only by this set be garbage collected.
        this.pendingListeners = Collections.newSetFromMap(new WeakHashMap<>());
        this.activity = new HashSet();
    }

    @Override
    public final void onNetworkRequestComplete() {
        AdPolicy.logger.debug("handleUmp onNetworkRequestComplete");
        if (this.requestedFromActivity) {
            // Status 1 is reported as fail, and any other status as success.
            boolean canRequestAdsFromStatus = ConsentHelper.getStatus((ThemedBaseActivity) this.activity) != 1;
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            HashMap map = new HashMap<>();
            map.put("result", canRequestAdsFromStatus ? "success" : "fail");
            tracker.trackEvent("th_ump_request_complete", map);
        }
        // While ads cannot be requested yet, first handling is marked pending so that onComplete
        // reports its end, and the update check below is skipped.
        if (!UserMessagingPlatform.getConsentInformation((ThemedBaseActivity) this.activity).canRequestAds()) {
            AnalyticsTracker.getInstance().trackEvent("th_ump_first_handle_start", AdPolicy.collectConsentInfo((ThemedBaseActivity) this.activity));
            AdPolicy.firstHandlePending = true;
            return;
        }
        // Status 3 starts the update flow, whose completion onComplete reports.
        if (ConsentHelper.getStatus((ThemedBaseActivity) this.activity) == 3) {
            AdPolicy.updateHandlePending = true;
            AnalyticsTracker.getInstance().trackEvent("th_ump_update_handle_start", AdPolicy.collectConsentInfo((ThemedBaseActivity) this.activity));
        }
    }

    public final boolean removeListener(Request completeListener) {
        // A null request counts as removed and clears nothing.
        if (completeListener == null) {
            return true;
        }
        boolean remook_started = ((Set) this.pendingListeners).remove(completeListener);
        // The weak-set removal runs before this line and the HashSet removal runs before the OR,
        // so the request leaves both sets. It is cleared only if it was in at least one of them.
        boolean wasRemoved_completed = ((HashSet) this.activity).remove(completeListener) || remook_started;
        if (wasRemoved_completed) {
            completeListener.clear();
        }
        return wasRemoved_completed;
    }

    @Override
    public final void onComplete() {
        AdPolicy.logger.debug("handleUmp onComplete");
        CompleteListener completeListener = (CompleteListener) this.pendingListeners;
        if (completeListener != null) {
            // The listener is notified before the held activity is set and ad loading starts.
            completeListener.onComplete();
        }
        AdsManager.setHeldActivity((ThemedBaseActivity) this.activity);
        AdsManager.getInstance().startLoading();
        if (AdPolicy.firstHandlePending) {
            AnalyticsTracker.getInstance().trackEvent("th_ump_first_handle_complete", AdPolicy.collectConsentInfo((ThemedBaseActivity) this.activity));
            // Each pending flag is reset right after its event is tracked, so each flow's
            // completion is reported once.
            AdPolicy.firstHandlePending = false;
        }
        if (AdPolicy.updateHandlePending) {
            AnalyticsTracker.getInstance().trackEvent("th_ump_update_handle_complete", AdPolicy.collectConsentInfo((ThemedBaseActivity) this.activity));
            AdPolicy.updateHandlePending = false;
        }
        for (Object observer : AnalyticsTracker.getInstance().observers) {
            observer.getClass();
        }
    }

    @Override
    public final String toString() {
        switch (this.reportResult) {
            case 1:
                // Only role 1 reports its request count, taken from the weak-keyed set.
                return super.toString() + "{numRequests=" + ((Set) this.pendingListeners).size() + ", isPaused=" + this.requestedFromActivity + "}";
            default:
                return super.toString();
        }
    }
}
