/*
 * Reads typed values (booleans, longs, string arrays, JSON objects and arrays) from remote config.
 * Each public getter apart from resolveValue checks ready first and returns its default or null
 * while it is false. Otherwise resolveValue prefers a condition-matched value from valueCache and
 * falls back to the remote parameter named by KeyResolver. JSON results are parsed, retried once
 * after URL-decoding, and cached per key string. updatePlaceholders pushes remote placeholder maps
 * into valueCache, valueParser and the rule set, so all three must exist before it runs.
 */
package app.remoteconfig;

import android.text.TextUtils;

import configvalues.ConfigCache;
import configvalues.ParameterReader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import keys.ConfigKey;

import logging.AppContext;
import app.analytics2.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remote.ConfigBridge;

public class RemoteConfigController extends AbstractConfigReader {
    /**
     * Its callback is what KeyResolver.resolveKey uses in resolveValue and getLong to map a
     * ConfigKey to a remote parameter name.
     */
    public volatile KeyResolver conditionEvaluator;
    public volatile ConfigBridge frcWrapper;
    public ConfigResolver ruleSet;
    public ConfigParams ruleContext;
    /**
     * Starts false; while false every getter that checks it returns its default or null without
     * touching remote config.
     */
    public volatile boolean ready;
    public volatile ValueParser valueParser;
    public volatile ConditionProcessor valueCache;
    /**
     * Both caches are keyed by key.toString() and nothing here removes entries, so the first
     * parsed value for a key keeps being returned even if the remote string changes.
     */
    public final HashMap objectCache;
    public final HashMap arrayCache;
    public static final Logger2 logger = new Logger2(Logger2.buildTag(""));
    /**
     * Reports whether a remote parameter exists; it throws NullPointerException while frcWrapper
     * is null.
     */
    public final KeyResolver.KeyLookup conditionCallback;

    public RemoteConfigController() {
        this.objectCache = new HashMap();
        this.arrayCache = new HashMap();
        this.conditionCallback = new KeyResolver.KeyLookup() {
            @Override
            public final boolean matches(String s) {
                ConfigBridge bridge = RemoteConfigController.this.frcWrapper;
                bridge.getClass();
                return RemoteConfigHelper.hasKey(s);
            }
        };
        this.ready = false;
    }

    /**
     * Descends one ConfigObject per path element from index and reads the last element as a
     * string. Example: path {a, b, c} from index 0 gets child a, then b, then returns c's string;
     * a path under two elements, a missing child or an out-of-range index gives null.
     */
    public static String resolveNested(ConfigObject object, String[] path, int index) {
        if(path.length < 2 || index >= path.length) {
            return null;
        }
        if(index == path.length - 1) {
            return object.getStringOrDefault(path[index], null);
        }
        ConfigObject child = object.getObject(path[index]);
        return child == null ? null : RemoteConfigController.resolveNested(child, path, index + 1);
    }

    @Override
    public final boolean parseBoolean(ConfigKey key, boolean defaultValue) {
        if(!this.ready) {
            RemoteConfigController.logger.debug("getBoolean. RemoteConfigController is not ready, return default. Key: " + key + ", defaultValue: " + defaultValue);
            return defaultValue;
        }
        String s = this.resolveValue(key);
        // A null or empty resolved string keeps defaultValue; otherwise valueParser converts it,
        // with defaultValue passed along.
        return TextUtils.isEmpty(s) ? defaultValue : this.valueParser.getBoolean(s, defaultValue);
    }

    @Override
    public final ConfigObject getConfigValue(ConfigKey key) {
        Logger2 errorLogger;
        if(!this.ready) {
            RemoteConfigController.logger.debug("getRawJSONObject. RemoteConfigController is not ready, return default");
            return null;
        }

        String s = this.resolveValue(key);
        if(TextUtils.isEmpty(s)) {
            return null;
        }

        // The cache is checked only after a non-empty value resolves, so an empty value returns
        // null even if an object for this key was cached earlier.
        String s2 = key.toString();
        if(this.objectCache.containsKey(s2)) {
            return (ConfigObject)this.objectCache.get(s2);
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(s);
            ConfigObject configObject = new ConfigObject(jsonObject, this.ruleSet);
            this.objectCache.put(s2, configObject);
            return configObject;
        }
        catch(JSONException e) {
            // A value that is not raw JSON gets one retry after UTF-8 URL-decoding; for example
            // %7B%7D decodes to {} and then parses.
            try {
                String s1 = URLDecoder.decode(s, "UTF-8");
                jsonObject = new JSONObject(s1);
                ConfigObject decodedObject = new ConfigObject(jsonObject, this.ruleSet);
                this.objectCache.put(s2, decodedObject);
                return decodedObject;
            }
            catch(UnsupportedEncodingException encodingException) {
                errorLogger = RemoteConfigController.logger;
            }
            catch(JSONException e2) {
                errorLogger = RemoteConfigController.logger;
            }
            // Whichever way the retry failed, the first JSONException is what gets logged, and
            // null is returned.
            errorLogger.error(e, null);
        }
        return null;
    }

    @Override
    public final boolean isFeatureEnabled(String s) {
        if(!this.ready) {
            RemoteConfigController.logger.debug("getPrimitiveBoolean. RemoteConfigController is not ready, return false. Key: " + s);
            return false;
        }

        ConfigBridge bridge = this.frcWrapper;
        bridge.getClass();
        if(!RemoteConfigHelper.isReady()) {
            RemoteConfigHelper.log.debug("Frc is not ready, key:" + s);
            return false;
        }

        if(!RemoteConfigHelper.hasKey(s)) {
            return false;
        }

        ParameterReader reader = RemoteConfigHelper.frc.parameterReader;
        ConfigCache activatedCache = reader.activatedCache;
        String s2 = ParameterReader.readString(activatedCache, s);
        Pattern falsePattern = ParameterReader.FALSE_PATTERN;
        Pattern truePattern = ParameterReader.TRUE_PATTERN;
        // The activated value wins when it matches either pattern, and only this path notifies the
        // reader's listeners.
        if(s2 != null) {
            if(truePattern.matcher(s2).matches()) {
                reader.notifyListeners(s, activatedCache.getCached());
                return true;
            }
            if(falsePattern.matcher(s2).matches()) {
                reader.notifyListeners(s, activatedCache.getCached());
                return false;
            }
        }
        // Defaults are consulted when the activated value is missing or matches neither pattern.
        String s3 = ParameterReader.readString(reader.defaultsCache, s);
        if(s3 != null) {
            if(truePattern.matcher(s3).matches()) {
                return true;
            }
            if(falsePattern.matcher(s3).matches()) {
                return false;
            }
        }
        // Neither source held a recognizable boolean, so the miss is logged and false returned.
        ParameterReader.logMissing(s, "Boolean");
        return false;
    }

    @Override
    public final String[] getStringArrayValue(ConfigKey key, String[] defaultValues) {
        if(!this.ready) {
            RemoteConfigController.logger.debug("getStringArray. RemoteConfigController is not ready, return default. Key: " + key);
            return defaultValues;
        }

        ConfigArray configArray = this.getJsonArray(key);
        // Goes through getJsonArray, so it shares arrayCache and the decoding retry; a null array
        // keeps defaultValues.
        return configArray == null ? defaultValues : this.valueParser.parseStringArray(configArray.array, defaultValues);
    }

    /**
     * Same flow as getConfigValue but for arrays: ready check, resolve, cache lookup, parse, one
     * retry after URL-decoding; each failure returns null.
     */
    public final ConfigArray getJsonArray(ConfigKey key) {
        if(!this.ready) {
            RemoteConfigController.logger.debug("getJsonArray. RemoteConfigController is not ready, return default");
            return null;
        }

        String s = this.resolveValue(key);
        if(TextUtils.isEmpty(s)) {
            return null;
        }

        String s1 = key.toString();
        if(this.arrayCache.containsKey(s1)) {
            return (ConfigArray)this.arrayCache.get(s1);
        }

        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(s);
            ConfigArray configArray = new ConfigArray(jsonArray, this.ruleSet);
            this.arrayCache.put(s1, configArray);
            return configArray;
        }
        catch(JSONException e) {
            try {
                String s2 = URLDecoder.decode(s, "UTF-8");
                jsonArray = new JSONArray(s2);
                ConfigArray decodedArray = new ConfigArray(jsonArray, this.ruleSet);
                this.arrayCache.put(s1, decodedArray);
                return decodedArray;
            }
            catch(UnsupportedEncodingException encodingException) {
                RemoteConfigController.logger.error(e, null);
            }
            catch(JSONException e2) {
                RemoteConfigController.logger.error(e, null);
            }
        }

        return null;
    }

    public final long getLong(ConfigKey key, long v) {
        if(!this.ready) {
            RemoteConfigController.logger.debug("getLong. RemoteConfigController is not ready, return default. Key: " + key + ", defaultValue:" + v);
            return v;
        }

        String s = this.resolveValue(key);
        // Unlike the other getters, an empty resolved value still tries RemoteConfigHelper.getLong
        // on the parameter name KeyResolver gives, resolved as in resolveValue.
        if(TextUtils.isEmpty(s)) {
            KeyResolver keyResolver = this.conditionEvaluator;
            boolean z = RemoteConfigTestFlags.isTestEnabled(AppContext.application);
            String s2 = KeyResolver.resolveKey(key, keyResolver.callback, false, z);
            if(!TextUtils.isEmpty(s2)) {
                ConfigBridge bridge = this.frcWrapper;
                bridge.getClass();
                return RemoteConfigHelper.getLong(s2);
            }
        }
        else if(!this.valueParser.isBlank(s)) {
            // The trimmed value passes through chooseRandomOption before Long.parseLong; a result
            // that is not a valid long is logged and v returned.
            s = this.valueParser.chooseRandomOption(s.trim());
            try {
                return Long.parseLong(s);
            }
            catch(NumberFormatException numberFormatException) {
                ValueParser.logger.error(numberFormatException, null);
            }
        }
        return v;
    }

    /**
     * Resolution order: a condition key from valueCache and the Value field of its matching entry;
     * if that is empty, the remote parameter named by KeyResolver with the test prefix applied.
     * Returns null when neither yields a value or the remote helper is not ready.
     */
    public final String resolveValue(ConfigKey key) {
        String s = this.valueCache.resolveConditionKey(key);
        String s1 = TextUtils.isEmpty(s) ? null : (String)this.valueCache.findMatchingValue(s, json -> json.optString("Value", null));
        if(TextUtils.isEmpty(s1)) {
            KeyResolver keyResolver = this.conditionEvaluator;
            boolean z = RemoteConfigTestFlags.isTestEnabled(AppContext.application);
            String s2 = KeyResolver.resolveKey(key, keyResolver.callback, false, z);
            if(!TextUtils.isEmpty(s2)) {
                ConfigBridge bridge = this.frcWrapper;
                bridge.getClass();
                if(!RemoteConfigHelper.isReady()) {
                    RemoteConfigHelper.log.debug("Frc is not ready. Key:" + s2);
                    return null;
                }
                s2 = RemoteConfigHelper.applyTestPrefix(s2);
                // The remote value is trimmed, so surrounding whitespace never reaches the typed
                // parsers; a missing key gives null.
                return RemoteConfigHelper.hasKey(s2) ? RemoteConfigHelper.frc.parameterReader.getString(s2).trim() : null;
            }
            return null;
        }
        return s1;
    }

    /**
     * valueCache and the rule set's evaluator receive the same com_ConditionPlaceholders map
     * object, while valueParser gets com_Placeholders.
     */
    public final void updatePlaceholders() {
        this.frcWrapper.getClass();
        HashMap conditionPlaceholders = ConfigBridge.getMap("com_ConditionPlaceholders");
        this.valueCache.placeholders = conditionPlaceholders;
        ValueParser parser = this.valueParser;
        ConfigBridge bridge = this.frcWrapper;
        bridge.getClass();
        parser.placeholders = ConfigBridge.getMap("com_Placeholders");
        this.ruleSet.evaluator.placeholders = conditionPlaceholders;
    }
}
