// Stands in for a library JSON value parser (origin named only by the code) under the name merged lambdas use.
package app.ads3;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FrameCodec {
    public interface Callback {
        Object read(JsonReader reader);
    }

    public interface Parser {
        Object readJson(JsonReader reader) throws IOException;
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

    /** Reads a JSON array, each element through the callback. */
    public static List parseArray(JsonReader reader, Callback callback) throws IOException {
        List<Object> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(callback.read(reader));
        }
        reader.endArray();
        return values;
    }
}
