// Stands in for the BidMachine SDK's Media3 copy class AdtsExtractor (it reads no stream here).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.extractor.Extractor;

public class AdtsExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[] {new AdtsExtractor()};
    }
}
