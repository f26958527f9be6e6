// Stands in for Firebase encoders' JSON value writer: writes a value as JSON through org.json.
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import org.json.JSONObject;

public class JsonWriter {
    public final Writer out;

    /**
     * Ignores the encoders and null setting, unlike Firebase.
     */
    public JsonWriter(Writer out, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
                      Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = out;
    }

    public JsonWriter write(Object value) throws IOException {
        Object wrapped = JSONObject.wrap(value);
        out.write(wrapped == null ? "null" : wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString());
        return this;
    }

    public void finish() throws IOException {
        out.flush();
    }
}
