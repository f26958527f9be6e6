// Stands in for a library JSON value parser (origin named only by the code) under the name merged lambdas use.
package app.ads3;

import android.util.JsonReader;

import java.io.IOException;

public final class FrameCodec {
    public interface Callback {
        Object read(JsonReader reader);
    }

    /** Reads the next JSON value as a string, or null for a JSON null. */
    public static Object parse(JsonReader reader) {
        try {
            if (reader.peek() == android.util.JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return reader.nextString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
