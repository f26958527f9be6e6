/*
 * Turns the consent-info success callback into a static call on an AppLovin CMP helper, using the
 * three stored objects. The constructor accepts plain Objects, so their types are checked only
 * when this callback casts them.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Object cmpProvider;
    public final Object activity;
    public final Object listener;

    public ConsentUpdateListener(Object cmpProvider, Object activity, Object listener) {
        this.cmpProvider = cmpProvider;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) cmpProvider, (Activity) activity,
                (com.applovin.impl.privacy.cmp.a_2.a_3) listener);
    }
}
