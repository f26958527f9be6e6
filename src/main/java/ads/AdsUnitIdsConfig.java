/*
 * Builds and compares a snapshot of ad unit identifiers read from a remote configuration object.
 * fromJson copies each string field from a ConfigObject, accepts either snake_case or camelCase
 * keys for several fields, builds a banner map keyed by scene and merges two possible fallback
 * arrays for app open ads. toString renders every field in a fixed order, and equals compares
 * those rendered strings. Two configs are therefore equal exactly when their text matches.
 */
package ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.TaggedAdapter;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.ConfigResolver;
import app.service.ServiceUtils;

public final class AdsUnitIdsConfig {
    /**
     * Stays null when neither fallback key resolves to a JSON array.
     */
    public String[] appOpenAdmobFallback;
    public String rewardedInterstitial;
    public boolean appOpenAdmobAlwaysFallback;
    public String interstitial;
    public String mediation;
    public String mediationAppId;
    public String appOpen;
    public String banner;
    public String nativeAd;
    public String rewarded;
    /**
     * Maps a scene name to its banner id, and is null when the config has no banner_of_scene
     * object; toString then prints null.
     */
    public HashMap bannerOfScene;

    public static AdsUnitIdsConfig fromJson(ConfigObject config) {
        HashMap bannerType;
        AdsUnitIdsConfig adsUnitIdsConfig = new AdsUnitIdsConfig();
        adsUnitIdsConfig.mediation = config.getString("mediation");
        adsUnitIdsConfig.mediationAppId = config.getString("mediation_app_id");
        adsUnitIdsConfig.interstitial = config.getString("interstitial");
        adsUnitIdsConfig.nativeAd = config.getString("native");
        adsUnitIdsConfig.banner = config.getString("banner");
        ConfigObject bannerScenesConfig = config.getObject("banner_of_scene");
        if (bannerScenesConfig == null) {
            bannerType = null;
        } else {
            HashMap<String, String> bannerScenesMap = new HashMap<>();
            Iterator<String> keys = bannerScenesConfig.json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // An entry that fails to cast is logged and skipped, so a single bad value
                    // does not drop the other scenes.
                    bannerScenesMap.put(key, bannerScenesConfig.getStringOrDefault(key, null));
                } catch (ClassCastException e) {
                    ConfigObject.logger.error(e, null);
                }
            }
            bannerType = bannerScenesMap;
        }
        adsUnitIdsConfig.bannerOfScene = bannerType;
        adsUnitIdsConfig.rewarded = config.getString("rewarded");
        // The camelCase value is only the default passed in for the snake_case key, so the
        // snake_case key takes precedence. appOpen on the next line follows the same pattern.
        adsUnitIdsConfig.rewardedInterstitial = config.getStringOrDefault("rewarded_interstitial", config.getString("rewardedInterstitial"));
        adsUnitIdsConfig.appOpen = config.getStringOrDefault("app_open", config.getString("appOpen"));
        JSONObject configJson = config.json;
        ConfigResolver configResolver = config.resolver;
        // The camelCase array is parsed first so that its result can act as the default when the
        // snake_case array is parsed.
        Object appOpenAdmobFallbackObj = configResolver.resolveValue(configJson, "appOpenAdmobFallback");
        String[] appOpenAdmobFallback = null;
        JSONArray appOpenAdmobFallbackArray;
        if (appOpenAdmobFallbackObj instanceof JSONArray) {
            appOpenAdmobFallbackArray = (JSONArray) appOpenAdmobFallbackObj;
        } else {
            appOpenAdmobFallbackArray = null;
        }
        if (appOpenAdmobFallbackArray != null) {
            appOpenAdmobFallback = configResolver.parser.parseStringArray(appOpenAdmobFallbackArray, null);
        }
        JSONArray appOpenAdmobFallbackObj2 = null;
        Object rawValue = configResolver.resolveValue(configJson, "app_open_admob_fallback");
        if (rawValue instanceof JSONArray) {
            appOpenAdmobFallbackObj2 = (JSONArray) rawValue;
        }
        if (appOpenAdmobFallbackObj2 != null) {
            // The camelCase result is passed as the default, so when both keys hold arrays the
            // snake_case parse takes precedence. When only the camelCase key is present, its parse
            // is kept.
            appOpenAdmobFallback = configResolver.parser.parseStringArray(appOpenAdmobFallbackObj2, appOpenAdmobFallback);
        }
        adsUnitIdsConfig.appOpenAdmobFallback = appOpenAdmobFallback;
        // Checks the snake_case key first, then the camelCase key, and falls back to false.
        adsUnitIdsConfig.appOpenAdmobAlwaysFallback = config.getBoolean("app_open_admob_always_fallback", config.getBoolean("appOpenAdmobAlwaysFallback", false));
        return adsUnitIdsConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdsUnitIdsConfig)) {
            return false;
        }
        // Equality rests on toString, so any field added to this class takes part in equals only
        // if it is also written out by toString.
        return toString().equals(obj.toString());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsUnitIdsConfig{mediation='");
        sb.append(this.mediation);
        sb.append("', mediationAppId='");
        sb.append(this.mediationAppId);
        sb.append("', interstitial='");
        sb.append(this.interstitial);
        sb.append("', nativeAd='");
        sb.append(this.nativeAd);
        sb.append("', banner='");
        sb.append(this.banner);
        sb.append("', bannerOfScene=");
        Map bannerOfScene = this.bannerOfScene;
        String bannerOfSceneJson = null;
        // A JSONException while the scene JSON is being built is logged, and the text stays null
        // so the rest of the output still completes.
        if (bannerOfScene != null) {
            try {
                JSONObject json = new JSONObject();
                for (String key : (Set<String>) bannerOfScene.keySet()) {
                    json.put(key, bannerOfScene.get(key));
                }
                bannerOfSceneJson = json.toString();
            } catch (JSONException e) {
                ServiceUtils.LOG.error(e, null);
            }
        }
        sb.append(bannerOfSceneJson);
        sb.append(", rewarded='");
        sb.append(this.rewarded);
        sb.append("', rewardedInterstitial='");
        sb.append(this.rewardedInterstitial);
        sb.append("', appOpen='");
        sb.append(this.appOpen);
        sb.append("', appOpenAdmobFallback=");
        sb.append(Arrays.toString(this.appOpenAdmobFallback));
        sb.append(", appOpenAdmobAlwaysFallback=");
        // Appends the flag and the closing brace through a shared helper and returns the finished
        // string.
        return TaggedAdapter.appendBoolChar(sb, this.appOpenAdmobAlwaysFallback, '}');
    }
}
