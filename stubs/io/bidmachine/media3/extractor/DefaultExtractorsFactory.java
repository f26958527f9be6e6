// Stands in for the BidMachine SDK's Media3 copy class DefaultExtractorsFactory: the extension loader's default constructor supplier.
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;

public class DefaultExtractorsFactory {
    public static Constructor<? extends Extractor> a() throws NoSuchMethodException {
        return io.bidmachine.media3.extractor.ts.AdtsExtractor.class.getConstructor();
    }

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
