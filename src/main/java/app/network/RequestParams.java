package app.network;

import java.util.LinkedHashMap;

public final class RequestParams {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    /**
     * A repeated key replaces its value but keeps its first position.
     */
    public void put(String key, String value) {
        values.put(key, value);
    }
}
