/*
 * One class serves three unrelated callback interfaces, and each reads the same four untyped
 * fields as different types. It may only be registered for the callback its fields were built for,
 * since a wrong pairing fails with ClassCastException. For the consent update failure the fields
 * are a Handler, a ConsentInformation, a RequestState and a nullable Runnable. That path shares
 * RequestState.timedOut with ConsentInfoSuccessListener and with opcode 0 of MultiTaskRunnable.
 */
package app.consent.dispatch;

import android.app.Activity;
import android.os.Handler;

import com.applovin.impl.g0_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.m_2;
import com.applovin.impl.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoFailureListener implements
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        com.applovin.impl.d_2.b_2,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    /**
     * The four slots change meaning with the callback that fires; the casts at the top of each
     * method show which types each one expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConsentInfoFailureListener(
            Object first,
            Object second,
            Object third,
            Object fourth
    ) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The activity is cast to MaxDebuggerAdUnitDetailActivity, so this must only be called with
     * that type; the fields are passed on in the order first, second, third, fourth, followed by
     * the sdk object last.
     */
    @Override
    public void a(
            Activity activity
    ) {
        com.applovin.impl.sdk.k_2 sdk = (com.applovin.impl.sdk.k_2) fourth;
        j2_2 buttonsLayout = (j2_2) first;
        m_2 staticAdContentRecyclerView = (m_2) second;
        n_2 staticAdContent = (n_2) third;

        com.applovin.impl.k_2.b(
                buttonsLayout,
                staticAdContentRecyclerView,
                staticAdContent,
                sdk,
                (MaxDebuggerAdUnitDetailActivity) activity
        );
    }

    /**
     * Passes the four fields in order, with third read as a FormError, followed by the loaded
     * form, to one static call.
     */
    @Override
    public void onConsentFormLoadSuccess(
            ConsentForm consentForm
    ) {
        com.applovin.impl.privacy.cmp.a_2.e(
                (com.applovin.impl.privacy.cmp.a_2) first,
                (com.applovin.impl.privacy.cmp.a_2.a_3) second,
                (FormError) third,
                (g0_2) fourth,
                consentForm
        );
    }

    @Override
    public void onConsentInfoUpdateFailure(
            FormError formError
    ) {
        Handler handler = (Handler) first;
        ConsentInformation consentInformation = (ConsentInformation) second;
        ConsentHelper.RequestState requestState = (ConsentHelper.RequestState) third;
        Runnable callback = (Runnable) fourth;

        // Passing null removes every pending callback and message on this handler, so anything
        // queued there, such as a timeout, is dropped before the error is logged.
        handler.removeCallbacksAndMessages(null);
        ConsentHelper.LOG.error(
                null,
                "Failed to requestConsentInfoUpdate, errorCode: "
                    + formError.getErrorCode()
                    + ", errorMsg: " + formError.getMessage() + ", "
                    + ConsentHelper.describeConsentInfo(consentInformation)
        );

        // A set timedOut flag means the timeout path has already taken over, so the callback is
        // skipped and only a debug line is logged; a null callback is also allowed.
        if (!requestState.timedOut) {
            if (callback != null) {
                callback.run();
            }
        } else {
            ConsentHelper.LOG.debug("Already timeout, don't call onError callback");
        }
    }
}
