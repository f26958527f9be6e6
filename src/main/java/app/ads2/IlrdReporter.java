/*
 * Turns ad revenue events into AdRevenueInfo records from two sources, AdMob paid-event pingbacks
 * and MAX revenue callbacks. Each record goes to every listener in a supplied registry. A shared
 * singleton holds a set of AdMob unit ids that decides which source owns an impression under MAX
 * mediation, so each impression is reported by only one path. Both paths normalize the network
 * name, fill an uppercase country code and attach a Bundle of mediation-specific extras.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;
import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsListenerList;
import app.analytics2.Logger2;

public final class IlrdReporter {
    public static final Logger2 logger;
    public static volatile IlrdReporter instance;
    /**
     * AdMob unit ids treated as a waterfall. reportAdmobIlrd under max mediation reports only ids
     * in this set, and reportMaxIlrd skips AdMob placements that are in it. No method here adds to
     * the set; while it is empty, every max-mediated AdMob pingback is skipped and MAX reports
     * everything.
     */
    public final HashSet admobUnitIds = new HashSet();

    static {
        logger = new Logger2("MaxILRDReporter");
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static IlrdReporter getInstance() {
        if (instance == null) {
            synchronized (IlrdReporter.class) {
                if (instance == null) {
                    instance = new IlrdReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Lowercases the name and strips "_network". Any name containing admob, applovin or unity then
     * collapses to a fixed key, others pass through lowercased, and null stays null. For example,
     * "AdMob_Network" becomes "admob_network", then "admob", then "admob_native".
     */
    public static String normalizeNetworkName(String networkName) {
        if (networkName == null) {
            return null;
        }
        String lowerCase = networkName.toLowerCase().replaceAll("ı", "i");
        if (lowerCase.endsWith("_network")) {
            // replace removes every occurrence of "_network", not only a trailing one.
            lowerCase = lowerCase.replace("_network", "");
        }
        if (lowerCase.contains("admob")) {
            return "admob_native";
        }
        if (lowerCase.contains("applovin")) {
            return "applovin_sdk";
        }
        if (lowerCase.contains("unity")) {
            return "unity";
        }
        return lowerCase;
    }

    /**
     * Reports a paid event from the AdMob SDK, with revenue given in micros. "max" or "admob" as
     * mediation builds the matching extras Bundle; any other value still reports, with null
     * extras.
     */
    public final void reportAdmobIlrd(Context context, String mediation, AdFormat adType, String maxMediationUnitId, String admobUnitId, AdValue adValue, String revenuePrecision, String scene, String impressionId, ResponseInfo responseInfo, AdsListenerList registry) {
        Bundle bundle;
        logger.info("==> reportAdmobILRD, adType: " + adType + ", maxUnitId: " + maxMediationUnitId + ", admobUnitId: " + admobUnitId + ", revenue: " + adValue.getValueMicros() + ", revenuePrecision: " + revenuePrecision + ", scene: " + scene);
        // Under MAX, an AdMob unit id outside the waterfall set belongs to the MAX revenue
        // callback, so this path stops to avoid a double count.
        if (mediation.equals("max") && !admobUnitIds.contains(admobUnitId)) {
            logger.info("Max Mediation with NO Admob waterfall, let Max ILRD reports");
            return;
        }
        logger.debug("Admob Pingback reports");
        String networkName = null;
        // The network comes from the serving adapter's class name. The AdMob adapter itself maps
        // to "admob_native" and known adapter packages map to fixed keys. Any other package under
        // com.google.ads.mediation uses its next segment, so
        // "com.google.ads.mediation.example.ExampleAdapter" gives "example". With no responseInfo
        // the name stays null; for a class outside that package the raw class name is kept.
        if (responseInfo != null) {
            String mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
            networkName = mediationAdapterClassName;
            if (mediationAdapterClassName != null) {
                if (AdMobAdapter.class.getName().equals(mediationAdapterClassName)) {
                    networkName = "admob_native";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.facebook")) {
                    networkName = "facebook";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.applovin")) {
                    networkName = "applovin_sdk";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.fyber")) {
                    networkName = "fyber";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.ironsource")) {
                    networkName = "ironsource";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.inmobi")) {
                    networkName = "inmobi";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.tapjoy")) {
                    networkName = "tapjoy";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.unity")) {
                    networkName = "unity";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.vungle")) {
                    networkName = "vungle";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.pangle")) {
                    networkName = "pangle";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.thgoogleadmanager")) {
                    networkName = "google_ad_manager";
                } else if (mediationAdapterClassName.startsWith("com.google.ads.mediation.") && mediationAdapterClassName.length() > "com.google.ads.mediation.".length()) {
                    String[] split = mediationAdapterClassName.substring("com.google.ads.mediation.".length()).split("\\.");
                    if (split.length > 0) {
                        networkName = split[0];
                    }
                }
            }
        }
        if (mediation.equals("max")) {
            Bundle maxExtras = new Bundle();
            maxExtras.putString("max_network_name", networkName);
            int ordinal = adType.ordinal();
            // Labels by AdFormat ordinal: 0 interstitial, 2 banner, 3 native, 4 appopen. Any other
            // ordinal falls back to the type's own name, so reordering AdFormat changes these
            // labels.
            maxExtras.putString("max_format", ordinal != 0 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? adType.getTypeName() : "appopen" : "native" : "banner" : "interstitial");
            maxExtras.putString("max_network_placement", admobUnitId);
            bundle = maxExtras;
        } else if (mediation.equals("admob")) {
            Bundle admobExtras = new Bundle();
            admobExtras.putInt("admob_precision_type", adValue.getPrecisionType());
            // Source fields need the loaded adapter info, and group fields need the response info;
            // each set is skipped when its source is absent.
            if (responseInfo != null) {
                AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    admobExtras.putString("admob_ad_source_name", loadedAdapterResponseInfo.getAdSourceName());
                    admobExtras.putString("admob_ad_source_id", loadedAdapterResponseInfo.getAdSourceId());
                    admobExtras.putString("admob_ad_source_instance_name", loadedAdapterResponseInfo.getAdSourceInstanceName());
                    admobExtras.putString("admob_ad_source_instance_id", loadedAdapterResponseInfo.getAdSourceInstanceId());
                }
                Bundle responseExtras = responseInfo.getResponseExtras();
                admobExtras.putString("admob_mediation_group_name", responseExtras.getString("mediation_group_name"));
                admobExtras.putString("admob_mediation_ab_test_name", responseExtras.getString("mediation_ab_test_name"));
                admobExtras.putString("admob_mediation_ab_test_variant", responseExtras.getString("mediation_ab_test_variant"));
            }
            admobExtras.putInt("admob_precision_type", adValue.getPrecisionType());
            bundle = admobExtras;
        } else {
            bundle = null;
        }
        AdRevenueInfo adRevenueInfo = new AdRevenueInfo();
        adRevenueInfo.mediation = mediation;
        adRevenueInfo.source = "admob_pingback";
        adRevenueInfo.impressionId = impressionId;
        // The country comes from the AppLovin SDK configuration even on the AdMob path. When it is
        // empty, the device locale's country is used instead.
        String countryCode = AppLovinSdk.getInstance(context).getConfiguration().getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toUpperCase();
        } else {
            countryCode = Locale.getDefault().getCountry().toUpperCase();
        }
        adRevenueInfo.countryCode = countryCode;
        adRevenueInfo.networkName = networkName == null ? "Unknown" : networkName;
        adRevenueInfo.adUnitId = maxMediationUnitId;
        adRevenueInfo.networkUnitId = admobUnitId;
        adRevenueInfo.adType = adType;
        adRevenueInfo.currency = "USD";
        // Micros to dollars: 1,250,000 micros gives 1.25.
        adRevenueInfo.revenue = adValue.getValueMicros() * 1.0d / 1000000.0d;
        adRevenueInfo.revenuePrecision = revenuePrecision;
        // An empty or null scene is reported as "Unknown", just as a missing network name is
        // above.
        adRevenueInfo.scene = !TextUtils.isEmpty(scene) ? scene : "Unknown";
        adRevenueInfo.extras = bundle;
        ArrayList adsListeners = registry.listeners;
        if (!adsListeners.isEmpty()) {
            for (Object adsListener : adsListeners) {
                ((AdsManager.AdsListener) adsListener).onAdImpression(adRevenueInfo);
            }
        }
    }

    /**
     * Reports a MAX revenue callback. Revenue and precision come straight from the MaxAd, and the
     * scene is passed through even when empty.
     */
    public final void reportMaxIlrd(Context context, AdFormat adType, MaxAd adInfo, String scene, String impressionId, AdsListenerList registry) {
        logger.info("==> reportILRD, adType: " + adType + ", adUnitId: " + adInfo.getAdUnitId() + ", networkName: " + adInfo.getNetworkName() + ", networkPlacement: " + adInfo.getNetworkPlacement());
        String normalizeNetworkName = normalizeNetworkName(adInfo.getNetworkName());
        // An AdMob network whose placement is in the waterfall set belongs to the pingback path,
        // so it is skipped here. normalizeNetworkName turns every admob name into "admob_native",
        // which this contains check still matches.
        if (normalizeNetworkName != null && normalizeNetworkName.toLowerCase(Locale.US).contains("admob") && admobUnitIds.contains(adInfo.getNetworkPlacement())) {
            logger.info("Max Mediation with Admob waterfall, let Admob Pingback reports ILRD");
            return;
        }
        logger.debug("Max ILRD reports");
        Bundle bundle = new Bundle();
        // The extras keep the raw network name and the SDK's own format string; the normalized key
        // goes into networkName below.
        bundle.putString("max_network_name", adInfo.getNetworkName());
        bundle.putString("max_format", adInfo.getFormat().toString());
        bundle.putString("max_network_placement", adInfo.getNetworkPlacement());
        AdRevenueInfo adRevenueInfo = new AdRevenueInfo();
        adRevenueInfo.mediation = "max";
        adRevenueInfo.source = "applovin_max_ilrd";
        adRevenueInfo.impressionId = impressionId;
        String countryCode = AppLovinSdk.getInstance(context).getConfiguration().getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toUpperCase();
        } else {
            countryCode = Locale.getDefault().getCountry().toUpperCase();
        }
        adRevenueInfo.countryCode = countryCode;
        adRevenueInfo.networkName = normalizeNetworkName == null ? "Unknown" : normalizeNetworkName;
        adRevenueInfo.adUnitId = adInfo.getAdUnitId();
        adRevenueInfo.networkUnitId = adInfo.getNetworkPlacement();
        adRevenueInfo.adType = adType;
        adRevenueInfo.currency = "USD";
        adRevenueInfo.revenue = adInfo.getRevenue();
        adRevenueInfo.revenuePrecision = adInfo.getRevenuePrecision();
        adRevenueInfo.scene = scene;
        adRevenueInfo.extras = bundle;
        ArrayList adsListeners = registry.listeners;
        if (!adsListeners.isEmpty()) {
            for (Object adsListener : adsListeners) {
                ((AdsManager.AdsListener) adsListener).onAdImpression(adRevenueInfo);
            }
        }
    }
}
