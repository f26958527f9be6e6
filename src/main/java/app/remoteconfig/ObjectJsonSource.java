/*
 * Lets ConditionProcessor read a JSONObject: key presence and arrays by name, with a missing or
 * non-array entry giving null.
 */
package app.remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObjectJsonSource implements ConditionProcessor.ConditionSource {

    public final JSONObject json;

    public ObjectJsonSource(JSONObject rawJson) {
        this.json = rawJson;
    }

    @Override
    public final boolean hasKey(String attribute) {
        return this.json.has(attribute);
    }

    @Override
    public final JSONArray getArray(String group) {
        return this.json.optJSONArray(group);
    }
}
