// Stands in for an extension extractor type (R8-renamed, as extractors.MediaExtractor) loaded by class name.
package extractors;

public interface MediaExtractor extends io.bidmachine.media3.extractor.Extractor {
}
