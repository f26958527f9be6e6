/*
 * Reads typed remote-config values for a key built with locale suffixes; the typed getters cast
 * this to RemoteConfigController, so the subclass has to be one. getString, getDouble and getTime
 * return the default until the controller is ready. After that, they resolve the key through
 * controller.resolveValue and parse the text with controller.valueParser. When resolution yields
 * nothing, getDouble alone falls back to reading the key straight from Firebase Remote Config via
 * RemoteConfigHelper. Booleans, config objects and string arrays go to the subclass's abstract
 * methods, using keys from getKeyRaw.
 */
package app.remoteconfig;

import keys.ConfigKey;

import android.text.TextUtils;

import org.json.JSONException;

import H7.e_2;
import H7.h_2;
import com.google.firebase.remoteconfig.internal.b_2;

import logging.AppContext;
import app.analytics2.Logger2;

import app.service.LocaleUtils;

public abstract class AbstractConfigReader {

    static {
        Logger2.tag("");
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.parseBoolean(this.getKeyRaw(key), defaultValue);
    }

    /**
     * Returns 0.01 when the controller is not ready, when the value is blank or doesn't parse, or
     * when resolution and the Firebase key lookup both come back empty. The Firebase path instead
     * returns 0.0 for an unready or missing key.
     */
    public final double getDouble(String key) {
        final double defaultValue = 0.01;
        ConfigKey configKey = this.getKey(key);
        // Throws ClassCastException for any subclass other than RemoteConfigController.
        RemoteConfigController controller = (RemoteConfigController) this;
        if (!controller.ready) {
            RemoteConfigController.logger.debug("getLong. RemoteConfigController is not ready, return default. Key: " + configKey + ", defaultValue:" + defaultValue);
            return defaultValue;
        }
        String value = controller.resolveValue(configKey);
        if (TextUtils.isEmpty(value)) {
            KeyResolver resolver = controller.conditionEvaluator;
            boolean isTestDevice = RemoteConfigTestFlags.isTestEnabled(AppContext.application);
            // Asks KeyResolver for the Firebase key name, passing the resolver's callback and the
            // test-device flag; an empty result skips Firebase and ends at the 0.01 default.
            String frcKey = KeyResolver.resolveKey(configKey, resolver.callback, false, isTestDevice);
            if (!TextUtils.isEmpty(frcKey)) {
                if (!RemoteConfigHelper.isReady()) {
                    String message = "Frc is not ready. Key:" + frcKey;
                    RemoteConfigHelper.log.debug(message);
                    return 0.0;
                }
                // On test devices a "test_" variant of the key is used when one exists.
                String prefixedKey = RemoteConfigHelper.applyTestPrefix(frcKey);
                if (!RemoteConfigHelper.hasKey(prefixedKey)) {
                    return 0.0;
                }
                h_2 configManager = RemoteConfigHelper.frc.h;
                e_2 configStore = configManager.c;
                b_2 config = configStore.c();
                Double activeValue;
                if (config != null) {
                    try {
                        // JSONObject.getDouble throws JSONException when the entry is missing or
                        // not numeric, which is treated as no active value.
                        activeValue = config.b.getDouble(prefixedKey);
                    } catch (JSONException e) {
                        activeValue = null;
                    }
                } else {
                    activeValue = null;
                }
                if (activeValue != null) {
                    // configManager.b is called with the key and active config only when the
                    // active value is returned; a value from the second store is returned without
                    // it.
                    configManager.b(prefixedKey, configStore.c());
                    return activeValue;
                }
                Double fallbackValue = null;
                // The second config store is read when the active one has no numeric entry; if it
                // also fails, h_2.g is called with the key and type name and 0.0 is returned.
                b_2 fallbackConfig = configManager.d.c();
                if (fallbackConfig != null) {
                    try {
                        fallbackValue = fallbackConfig.b.getDouble(prefixedKey);
                    } catch (JSONException e) {
                    }
                }
                if (fallbackValue != null) {
                    return fallbackValue;
                }
                h_2.g(prefixedKey, "Double");
                return 0.0;
            }
        } else {
            ValueParser parser = controller.valueParser;
            if (!parser.isBlank(value)) {
                // The trimmed text goes through chooseRandomOption, and a null choice returns the
                // default. A chosen "2.5" parses to 2.5, while "abc" logs the
                // NumberFormatException and returns 0.01.
                String option = parser.chooseRandomOption(value.trim());
                if (option == null) {
                    return defaultValue;
                }

                try {
                    double doubleValue = Double.parseDouble(option);
                    return doubleValue;
                } catch (NumberFormatException e) {
                    ValueParser.logger.error(e, null);
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Parameters are default first and key second, unlike the other getters. When the controller
     * is not ready or the resolved value is empty, this returns defaultValue; otherwise
     * valueParser.getTimeMillis gets both.
     */
    public final long getTime(long defaultValue, String key) {
        ConfigKey configKey = this.getKeyRaw(key);
        RemoteConfigController controller = (RemoteConfigController) this;
        if (!controller.ready) {
            RemoteConfigController.logger.debug("getTime. RemoteConfigController is not ready, return default. Key: " + configKey + ", defaultValue: " + defaultValue);
        } else {
            String value = controller.resolveValue(configKey);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            return ((RemoteConfigController) this).valueParser.getTimeMillis(defaultValue, value);
        }
        return defaultValue;
    }

    public final ConfigObject getValue(String key) {
        ConfigKey configKey = this.getKeyRaw(key);
        return this.getConfigValue(configKey);
    }

    /**
     * getKey passes a null prefix while getKeyRaw passes "", so keys built from the same name by
     * the two differ in prefix.
     */
    public final ConfigKey getKey(String prefix) {
        return this.createLocalizedKey(null, new String[]{prefix});
    }

    /**
     * Unless the com_LanguageRegionPostfixDisabled feature is enabled, the key gets locale
     * suffixes: the current language plus the ruleContext region, or the locale's country when no
     * ruleContext is set. For language "en" and region "DE" the suffixes are en_DE, en, DE.
     */
    public final ConfigKey createLocalizedKey(String prefix, String[] keys) {
        String regionKey = "com_LanguageRegionPostfixDisabled";
        if (this.isFeatureEnabled(regionKey)) {
            return new ConfigKey(prefix, keys);
        }
        ConfigParams ruleContext;
        return new LocalizedKey(prefix, keys, LocaleUtils.getCurrentLocale().getLanguage(),
                (ruleContext = ((RemoteConfigController) this).ruleContext) == null ?
                        LocaleUtils.getCurrentLocale().getCountry() :
                        ruleContext.region);
    }

    public final ConfigKey getKeyRaw(String s) {
        return this.createLocalizedKey("", new String[]{s});
    }

    public final String getString(String key, String defaultValue) {
        ConfigKey configKey = this.getKey(key);
        RemoteConfigController controller = (RemoteConfigController) this;
        if (!controller.ready) {
            RemoteConfigController.logger.debug("getString. RemoteConfigController is not ready, return default. Key: " + configKey + ", defaultValue:" + defaultValue);
            return defaultValue;
        }
        String value = controller.resolveValue(configKey);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        // Non-empty text goes through valueParser.replacePlaceholders together with defaultValue.
        return ((RemoteConfigController) this).valueParser.replacePlaceholders(value, defaultValue);
    }

    public final String[] getStringArray(String key, String[] defaultValue) {
        return this.getStringArrayValue(this.getKeyRaw(key), defaultValue);
    }

    public abstract boolean parseBoolean(ConfigKey key, boolean defaultVal);
    public abstract ConfigObject getConfigValue(ConfigKey key);
    public abstract boolean isFeatureEnabled(String name);
    public abstract String[] getStringArrayValue(ConfigKey key, String[] defaultVals);
}
