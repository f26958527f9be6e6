/*
 * Typed read access to one JSON config object: every getter sends its key through ConfigResolver,
 * so conditional and language/region-specific keys win over the plain key, and the raw text then
 * goes to the resolver's ValueParser for option picking and conversion. Nested objects are wrapped
 * with the same resolver.
 */
package app.remoteconfig;

import app.analytics2.Logger2;

import org.json.JSONObject;

public final class ConfigObject {

    public static final Logger2 logger = new Logger2("");
    public final JSONObject json;
    public final ConfigResolver resolver;

    public ConfigObject(JSONObject rootConfig, ConfigResolver configResolver) {
        this.json = rootConfig;
        this.resolver = configResolver;
    }

    public final boolean getBoolean(String primaryKey, boolean defaultVal) {
        String value = this.resolver.getString(this.json, primaryKey, null);
        ValueParser parser = this.resolver.parser;
        return parser.getBoolean(value, defaultVal);
    }

    /**
     * Note the argument order; the value is read as a time string, and a missing or unparseable
     * one gives defaultVal.
     */
    public final long getLong(long defaultVal, String primaryKey) {
        String value = this.resolver.getString(this.json, primaryKey, null);
        ValueParser parser = this.resolver.parser;
        return parser.getTimeMillis(defaultVal, value);
    }

    /**
     * Only a value that is already a JSON object is wrapped; anything else, including JSON text
     * held in a string, gives null.
     */
    public final ConfigObject getObject(String keyName) {
        ConfigResolver objResolver = this.resolver;
        Object rawObj = this.resolver.resolveValue(this.json, keyName);
        JSONObject parsed = null;
        if (rawObj instanceof JSONObject) {
            parsed = (JSONObject) rawObj;
        }
        if (parsed == null) {
            return null;
        }
        return new ConfigObject(parsed, objResolver);
    }

    public final String getString(String key) {
        String value = this.resolver.getString(this.json, key, null);
        return value;
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        String value = this.resolver.getString(this.json, key, defaultValue);
        return value;
    }

    @Override
    public final String toString() {
        return this.json.toString();
    }
}
