package app.binding;

import android.content.Context;
import android.text.TextUtils;

import ads.AdsUnitIdsConfig;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.EventFilterConfig;

/**
 * Remote ad settings read by key: unit ids for a region or build channel, regions without ads,
 * and whether ads wait for UMP consent.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The unit ids under key (e.g. "RegionUnitIds") for the sub key (a region code or a channel);
     * null when either is missing.
     */
    public static AdsUnitIdsConfig getUnitIds(String key, String subKey) {
        // Checked first, so an empty sub key never reads the config.
        if (TextUtils.isEmpty(subKey)) {
            return null;
        }
        ConfigObject byKey = EventFilterConfig.getInstance().getValue(key);
        // A missing level at either step gives null rather than an exception.
        ConfigObject unitIds = byKey == null ? null : byKey.getObject(subKey);
        return unitIds == null ? null : AdsUnitIdsConfig.fromJson(unitIds);
    }

    public static boolean isRegionDisabled(String regionCode) {
        // With no list, or an empty region code, ads are never disabled.
        String[] regions = EventFilterConfig.getInstance().getStringArray("AdsDisabledRegions", null);
        if (regions == null || TextUtils.isEmpty(regionCode)) {
            return false;
        }
        for (String region : regions) {
            // Case is ignored, so "de" matches "DE".
            if (regionCode.equalsIgnoreCase(region)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUmpEnabled(Context context) {
        // context is not read. When the key is absent, UMP counts as on.
        return EventFilterConfig.getInstance().getBoolean("UmpEnabled", true);
    }

    /**
     * With UMP on, ads load only once consent allows it.
     */
    public static boolean shouldRequestConsent(Context context) {
        return isUmpEnabled(context);
    }
}
