// Stands in for Firebase encoders' JSON encoding config (encoder maps, fallback, null handling).
package encoding;

import java.util.HashMap;
import java.util.Map;

public class EncodingConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
