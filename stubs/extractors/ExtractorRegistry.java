// Stands in for Media3's extractor extension loader (R8-renamed, as extractors.ExtractorRegistry).
package extractors;

import java.lang.reflect.Constructor;

public final class ExtractorRegistry {
    public static final class Loader {
        public interface ConstructorSource {
            Constructor<? extends io.bidmachine.media3.extractor.Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
