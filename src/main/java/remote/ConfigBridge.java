package remote;

import app.remoteconfig.RemoteConfigHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** The remote-config engine's access to Firebase Remote Config for values the engine itself reads. */
public final class ConfigBridge {

    /**
     * Reads key as a JSON object of names to strings, keyed "${name}" as the values write them;
     * null when the key is missing or not such an object.
     */
    public static HashMap getMap(String key) {
        // Before Remote Config is ready the result is null, the same as for a missing key.
        if (!RemoteConfigHelper.isReady()) {
            return null;
        }
        // The test prefix is applied once, so the presence check and the read use the same key.
        String prefixedKey = RemoteConfigHelper.applyTestPrefix(key);
        if (!RemoteConfigHelper.hasKey(prefixedKey)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(RemoteConfigHelper.frc.parameterReader.getString(prefixedKey));
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                // Example: {"price":"4"} gives the entry "${price}" -> "4".
                map.put("${" + name + "}", json.getString(name));
            }
            return map;
        } catch (JSONException e) {
            RemoteConfigHelper.log.error(e, null);
            return null;
        }
    }
}
