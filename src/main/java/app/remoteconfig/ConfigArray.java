/*
 * Wraps a JSON array whose object elements come back as ConfigObjects sharing this resolver, so
 * nested lookups follow the same rules.
 */
package app.remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigArray {

    public final JSONArray array;
    public final ConfigResolver resolver;

    public ConfigArray(JSONArray jsonArray, ConfigResolver resolver) {
        this.array = jsonArray;
        this.resolver = resolver;
    }

    /**
     * Null for an out-of-range index or a non-object element.
     */
    public final ConfigObject getObjectAt(int index) {
    	JSONObject objAt = this.array.optJSONObject(index);
        if (objAt == null) {
            return null;
        }
        return new ConfigObject(objAt, this.resolver);
    }

    @Override
    public final String toString() {
        return this.array.toString();
    }
}
