/*
 * Listens for connectivity broadcasts and, when a network is connected or connecting, re-resolves
 * the ad unit ids and pushes a fresh load config into the shared AdsManager. The refresh is
 * skipped in three cases: AdPolicy.unitIdOverride is null, it differs from the newly resolved
 * mediation, or the built config equals the one AdsManager already holds. Any other broadcast
 * action is logged as an error and otherwise ignored.
 */
package com.velvotra.director;

import ads.AdPolicy;
import ads.AdsUnitIdsConfig;
import ads.mediation.AdsConfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvotra.core.AdsManager;

import app.analytics2.Logger2;

public class AdsNetworkChangeReceiver extends BroadcastReceiver {
    public static final Logger2 LOG = new Logger2("AdsNetworkChangeReceiver");

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action falls through to the unknown-action branch rather than throwing.
        if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;
            if (connMgr != null) {
                // getActiveNetworkInfo throws SecurityException without the network-state
                // permission; the catch leaves activeNetwork null, so that case is handled as no
                // network.
                try {
                    activeNetwork = connMgr.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    LOG.error(e, null);
                }
            }
            if (activeNetwork == null) {
                LOG.info("ActiveNetwork info is null, Network Is Not Available");
            } else {
                if (activeNetwork.isConnectedOrConnecting()) {
                    LOG.info("Network Available");
                    // Refresh the ad unit ids, only when the mediation is still the one used at init
                    if (AdPolicy.unitIdOverride == null) {
                        AdPolicy.logger.error(null, "refreshAdUnitIds, sInitMediation is null, cancel refresh");
                    } else {
                        AdsUnitIdsConfig adsUnitIdsConfig = AdPolicy.resolveUnitIds(context);
                        // equals is called on the override, so a null resolved mediation counts as
                        // a mismatch instead of throwing.
                        if (!AdPolicy.unitIdOverride.equals(adsUnitIdsConfig.mediation)) {
                            AdPolicy.logger.error(null,
                                    "refreshAdUnitIds, mediation not equals with the init one, cancel refresh. InitMediation: "
                                    + AdPolicy.unitIdOverride + ", To be changed mediation:" + adsUnitIdsConfig.mediation);
                        } else {
                            AdsConfig adsConfig = AdPolicy.buildLoadParams(adsUnitIdsConfig);
                            // Comparing with the current config avoids calling updateConfig when
                            // the resolved ids produce the same config.
                            if (adsConfig.equals(AdsManager.getInstance().config)) {
                                AdPolicy.logger.info("refreshAdUnitIds, new ads config equals with the old one, no need to refresh");
                            } else {
                                AdPolicy.logger.info("refreshAdUnitIds, adsUnitIdsConfig:" + adsUnitIdsConfig);
                                AdsManager.getInstance().updateConfig(adsConfig);
                            }
                        }
                    }
                } else {
                    LOG.info("Network Is Not Connected");
                }
            }
        } else {
            LOG.error(null, "Unknown action: " + action);
        }
    }
}
