// Stands in for appcompat's AppLocalesStorageHelper: the app locales it stored (this stand-in stores none).
package delegate;

public class LocaleHelper {
    public static String persistedLanguage(android.content.Context context) { return ""; }
}
