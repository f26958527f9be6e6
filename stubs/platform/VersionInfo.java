// Stands in for Firebase's LibraryVersionComponent as merged lambdas use it: extracts a library version from the context.
package platform;

public class VersionInfo {
    public interface Extractor { String extract(android.content.Context context); }
}
