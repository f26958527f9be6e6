// Stands in for Firebase's generated report encoder registry: writes the value's text form as UTF-8.
package proto;

import java.nio.charset.StandardCharsets;

public final class ProtoRegistry {
    public static final encoding.Encoder ENCODER = (value, output) -> output.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
}
