/*
 * Builds an AdSegmentsConfig from the remote config entry named EcpmSegments. It reads the mode
 * and its threshold, requires a mediation name and a non-empty segments array, turns each array
 * element into a CymeRix, and sorts the result by descending eCPM. Each rejected input returns the
 * no-argument AdSegmentsConfig, which isValid rejects.
 */
package app.cymerix;

import android.text.TextUtils;

import app.remoteconfig.ConfigArray;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.ConfigResolver;
import app.remoteconfig.EventFilterConfig;

import java.util.ArrayList;

import app.analytics2.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSegmentsConfigLoader {

    public static final Logger2 logger = new Logger2("AdSegmentsRemoteConfigHelper");

    public static AdSegmentsConfig loadSegmentConfig() {
        EventFilterConfig eventFilterConfig = EventFilterConfig.getInstance();
        ConfigObject configObject = eventFilterConfig.getValue("EcpmSegments");
        Logger2 logger2 = logger;
        // A missing EcpmSegments entry yields the invalid empty config.
        if (configObject == null) {
            logger2.debug("No ads_EcpmSegments configured");
            return new AdSegmentsConfig();
        }
        String rawMode = configObject.getStringOrDefault("mode", null);
        // The mode is matched without regard to case but stored only as a lower-case literal, so a
        // remote value of COUNT becomes count, which is the string the controller compares with
        // equals.
        String mode = "count";
        JSONObject json = configObject.json;
        ConfigResolver resolver = configObject.resolver;
        int countValue = 0;
        long durationValue = 0;
        if ("count".equalsIgnoreCase(rawMode)) {
            // 1 is passed as the fallback when count_value is absent; durationValue stays 0 in
            // this mode.
            countValue = resolver.getInt(json, "count_value", 1);
        } else {
            mode = "duration";
            if ("duration".equalsIgnoreCase(rawMode)) {
                // 86400000 ms is 24 hours and is the fallback when duration_value is missing;
                // countValue stays 0 in this mode.
                durationValue = configObject.getLong(86400000L, "duration_value");
            } else {
                // A null or unrecognised mode, such as "time", rejects the whole config.
                logger2.error(null, "Error config format, unexpected mode: " + rawMode);
                return new AdSegmentsConfig();
            }
        }
        String mediation = configObject.getStringOrDefault("mediation", null);
        // A null or empty mediation string also rejects the config.
        if (TextUtils.isEmpty(mediation)) {
            logger2.error(null, "Error config format, unexpected mediation: " + mediation);
            return new AdSegmentsConfig();
        }
        Object segmentsValue = resolver.resolveValue(json, "segments");
        // Anything other than a JSONArray under segments, including a missing key, leaves array
        // null and ends in the error branch below.
        JSONArray jsonArray = segmentsValue instanceof JSONArray ? (JSONArray) segmentsValue : null;
        ConfigArray array = jsonArray == null ? null : new ConfigArray(jsonArray, resolver);
        if (array != null && array.array.length() > 0) {
            AdSegmentsConfig adSegmentsConfig = new AdSegmentsConfig(durationValue, mode, mediation, countValue);
            ArrayList arrayList = new ArrayList();
            int length = array.array.length();
            // Each element becomes one CymeRix; only name, ecpm, interstitial, native, banner and
            // the three app-open fields are passed on.
            for (int lengthIgnoreRaw = 0; lengthIgnoreRaw < length; lengthIgnoreRaw++) {
                ConfigObject objectAt = array.getObjectAt(lengthIgnoreRaw);
                String name = objectAt.getStringOrDefault("name", null);
                double ecpm = objectAt.resolver.getDouble(objectAt.json, "ecpm");
                String interstitial = objectAt.getStringOrDefault("interstitial", null);
                // Rewarded units are read but not kept in the segment.
                objectAt.getStringOrDefault("rewarded", null);
                String nativeUnit = objectAt.getStringOrDefault("native", null);
                String banner = objectAt.getStringOrDefault("banner", null);
                String appOpen = objectAt.getStringOrDefault("app_open", null);
                String appOpenAdmobFallback = objectAt.getStringOrDefault("app_open_admob_fallback", null);
                boolean appOpenAdmobAlwaysFallback = objectAt.getBoolean("app_open_admob_always_fallback", false);
                // rewarded_interstitial is read and discarded, like rewarded.
                objectAt.getStringOrDefault("rewarded_interstitial", null);
                arrayList.add(new CymeRix(name, ecpm, interstitial, nativeUnit, banner, appOpen, appOpenAdmobFallback, appOpenAdmobAlwaysFallback));
            }
            // Kind 0 orders segments by descending ecpm, for example 0.5, 0.2, 0.0. updateSegment
            // relies on this order to pick the highest threshold that the average beats.
            arrayList.sort(new SegmentComparator(0));
            adSegmentsConfig.segments.clear();
            adSegmentsConfig.segments.addAll(arrayList);
            return adSegmentsConfig;
        }
        // This line is reached when the segments array is missing or empty; in the missing case
        // the log shows null.
        logger2.error(null, "Error config format, unexpected segments: " + array);
        return new AdSegmentsConfig();
    }
}
