/*
 * Answers ConditionProcessor key and array queries by reading remote values through
 * RemoteConfigHelper statics; the stored EventFilterConfig is used only to reach its frcWrapper.
 */
package app.remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;

import remote.ConfigBridge;

public final class ConfigValueSource implements ConditionProcessor.ConditionSource {

    public final EventFilterConfig controller;

    public ConfigValueSource(EventFilterConfig config) {
        controller = config;
    }

    @Override
    public final boolean hasKey(String s) {
        ConfigBridge bridge = this.controller.frcWrapper;
        // getClass() acts as a null check: a null frcWrapper throws NullPointerException before
        // the static helper runs.
        bridge.getClass();
        return RemoteConfigHelper.hasKey(s);
    }

    @Override
    public final JSONArray getArray(String s) {
        ConfigBridge bridge = this.controller.frcWrapper;
        bridge.getClass();
        // When the helper is not ready, the key is logged and null returned rather than failing.
        if(!RemoteConfigHelper.isReady()) {
            RemoteConfigHelper.log.debug("Frc is not ready. Key:" + s);
            return null;
        }
        // The test prefix is applied first, so hasKey and getString both see the prefixed key.
        s = RemoteConfigHelper.applyTestPrefix(s);
        if(RemoteConfigHelper.hasKey(s)) {
            String s1 = RemoteConfigHelper.frc.parameterReader.getString(s);
            try {
                return new JSONArray(s1);
            }
            catch(JSONException e) {
                // Malformed JSON is logged and falls through to return null, the same result as a
                // missing key.
                RemoteConfigHelper.log.error(e, null);
            }
        }
        return null;
    }
}
