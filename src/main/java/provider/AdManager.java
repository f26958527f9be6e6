/*
 * Keeps one shared list of bench ad providers, rebuilds it from the remote "BenchAdConfig" entry,
 * and starts or stops it with the app's foreground state. reloadProviders turns each provider_list
 * entry into a provider. It reuses any current provider whose signature equals the entry's JSON
 * text and stops those that drop out. The app state listener registered in the constructor calls
 * startLoadAds on foreground and stops every provider on background, both reading the same list.
 * Providers built by a reload are not started by it; startLoadAds does that.
 */
package provider;

import ads.model.AdFormat;
import pangle.LayerAdLoader;
import pangle.PangleAppOpenBenchAd;
import pangle.PangleInterstitialBenchAd;

import nativead.NativeAppOpenBenchAd;
import nativead.NativeInterstitialBenchAd;

import com.velvotra.core.AdsAppStateController;

import app.analytics2.Logger2;

import app.remoteconfig.ConfigArray;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.ConfigResolver;
import app.remoteconfig.EventFilterConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdManager {
    public static final Logger2 log = new Logger2("BenchAds");
    /**
     * Current providers in config order. reloadProviders refills this final list in place, so the
     * listener and the other methods always read the same list object.
     */
    public final ArrayList<BenchAd> providers;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    public static volatile AdManager instance;

    public AdManager() {
        providers = new ArrayList<>();
        AdsAppStateController instance = AdsAppStateController.getInstance();
        // Registered once, when the singleton is built. onAppForeground() starts every provider and
        // onAppBackground() stops every provider, both working on the current providers list.
        AdsAppStateController.AppStateListener listener = new AdsAppStateController.AppStateListener() {
            @Override
            public final void onAppForeground() {
                log.debug("onAppGoForeground");
                startLoadAds();
            }

            @Override
            public final void onAppBackground() {
                log.debug("onAppGoBackground");
                ArrayList<BenchAd> thisProviders = providers;
                log.debug("stopLoadAds, provider count: " + thisProviders.size());

                for (BenchAd adProvider : thisProviders) {
                    adProvider.stop();
                }
            }
        };
        instance.listeners.add(listener);
    }

    /**
     * Lazily builds the single manager. The second null check inside the lock keeps two racing
     * threads from each building one and registering a second app state listener.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first provider in list order that has exactly this format and reports itself
     * available. Returns null when none qualifies, including when the list is empty.
     */
    public final BenchAd findAvailable(AdFormat format) {
        for (BenchAd provider : providers) {
            if (format == provider.getType() && provider.isAvailable()) {
                return provider;
            }
        }
        return null;
    }

    /**
     * A missing config returns early and leaves the current providers untouched. A config without
     * a provider_list array gives an empty new list, so every current provider is stopped and
     * dropped.
     */
    public final void reloadProviders() {
        ConfigObject object = EventFilterConfig.getInstance().getValue("BenchAdConfig");
        if (object == null) {
            log.debug("Not found bench ad config. Disable bench ads");
            return;
        }
        log.debug("BenchAdsConfig: " + object);

        JSONObject configJson = object.json;
        ConfigResolver resolver = object.resolver;
        // Any resolved value that is not a JSON array is treated as no list.
        Object listValue = resolver.resolveValue(configJson, "provider_list");
        JSONArray listArray;
        if (listValue instanceof JSONArray) {
            listArray = (JSONArray) listValue;
        } else {
            listArray = null;
        }
        ConfigArray providerList;
        if (listArray == null) {
            providerList = null;
        } else {
            providerList = new ConfigArray(listArray, resolver);
        }

        // The new set is gathered separately so the old providers can still be matched and stopped
        // before the list is swapped.
        ArrayList<BenchAd> originProviders = providers;
        ArrayList<BenchAd> thisProviders = new ArrayList<>();
        if (providerList != null && providerList.array.length() > 0) {
            for (int idx = 0; idx < providerList.array.length(); idx++) {
                ConfigObject providerObject = providerList.getObjectAt(idx);
                if (providerObject == null) {
                    continue;
                }
                // The entry's whole JSON text is its identity, so changing any value, such as a
                // param, builds a new provider instead of reusing the old one.
                String signature = providerObject.json.toString();
                BenchAd offeredProvider = null;
                // Only providers from before this reload are searched. A duplicate entry that is
                // new builds two separate providers, while a duplicate of an existing entry adds
                // the same object twice.
                for (BenchAd provider : originProviders) {
                    if (provider.getSignature().equals(signature)) {
                        offeredProvider = provider;
                        break;
                    }
                }
                if (offeredProvider == null) {
                    // Entries with no provider_name or an unknown name are logged and skipped. So
                    // are Pangle entries whose param is missing or whose ad units fail to parse.
                    // None of these fails the whole reload.
                    String providerName = providerObject.getString("provider_name");
                    SignatureProvider thisProvider;
                    if (providerName == null) {
                        log.error(null, "Failed to get provider_name");
                        thisProvider = null;
                    } else {
                        ConfigObject paramObject = providerObject.getObject("param");
                        switch (providerName) {
                            case "pangle_interstitial": {
                                if (paramObject == null) {
                                    log.error(null, "Failed to get interstitial");
                                    thisProvider = null;
                                    break;
                                }
                                ArrayList adUnits = LayerAdLoader.parseAdUnits(paramObject);
                                if (adUnits == null) {
                                    thisProvider = null;
                                } else {
                                    thisProvider = new PangleInterstitialBenchAd(adUnits, signature);
                                }
                                if (thisProvider == null) {
                                    log.error(null,
                                            "Failed to create PangleInterstitialBenchAdProvider by json: "
                                            + paramObject);
                                }
                                break;
                            }
                            // The native providers take no param and are built from the signature
                            // alone.
                            case "native_interstitial":
                                thisProvider = new NativeInterstitialBenchAd(signature);
                                break;
                            case "pangle_appopen": {
                                if (paramObject == null) {
                                    log.error(null, "Failed to pangleParamJson");
                                    thisProvider = null;
                                    break;
                                }
                                ArrayList adUnits = LayerAdLoader.parseAdUnits(paramObject);
                                if (adUnits == null) {
                                    thisProvider = null;
                                } else {
                                    thisProvider = new PangleAppOpenBenchAd(adUnits, signature);
                                }
                                if (thisProvider == null) {
                                    log.error(null,
                                            "Failed to create PangleAppOpenBenchAdProvider by json: " + paramObject);
                                }
                                break;
                            }
                            case "native_appopen":
                                thisProvider = new NativeAppOpenBenchAd(signature);
                                break;
                            default:
                                log.error(null, "Unknown provider name: ".concat(providerName));
                                thisProvider = null;
                                break;
                        }
                    }
                    if (thisProvider != null) {
                        log.debug("Add provider: " + thisProvider);
                        thisProviders.add(thisProvider);
                    }

                    continue;
                }

                log.debug("Already has provider: " + providerObject);
                thisProviders.add(offeredProvider);
            }
        }

        // contains uses equals, which SignatureProvider bases on class and signature. A reused
        // provider therefore keeps running, and only dropped ones are stopped.
        for (BenchAd provider : originProviders) {
            if (!thisProviders.contains(provider)) {
                provider.stop();
            }
        }

        originProviders.clear();
        originProviders.addAll(thisProviders);
        log.debug("BenchAdProvider Count: " + originProviders.size());

        for (BenchAd provider : originProviders) {
            log.debug("adProvider: " + provider.getSignature() + ", type:" + provider.getType());
        }
    }

    /**
     * The app state listener calls this on every foreground, so a provider can receive start again
     * after each background stop.
     */
    public final void startLoadAds() {
        ArrayList<BenchAd> thisProviders = providers;
        log.debug("startLoadAds, provider count: " + thisProviders.size());

        for (BenchAd provider : thisProviders) {
            provider.start();
        }
    }
}
