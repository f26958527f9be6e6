// Stands in for Firebase encoders' object encoder under the name merged lambdas use.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {
    void encode(Object value, OutputStream output) throws IOException;
}
