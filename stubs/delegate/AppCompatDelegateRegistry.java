// Stands in for appcompat's AppCompatDelegate statics (active delegates, requested app locales) under the name the code uses.
package delegate;

public abstract class AppCompatDelegateRegistry {
    public static final collection.WeakRefList<java.lang.ref.WeakReference<AppCompatDelegateRegistry>> activeDelegates = new collection.WeakRefList<>();
    public static androidx.core.os.LocaleListCompat requestedAppLocales;
    public static boolean localesInitialized;
    public abstract android.content.Context getContext();
    public static class LocaleManagerAccess { public static android.os.LocaleList getApplicationLocales(Object localeManager) { return ((android.app.LocaleManager) localeManager).getApplicationLocales(); } public static void setApplicationLocales(Object localeManager, android.os.LocaleList locales) { ((android.app.LocaleManager) localeManager).setApplicationLocales(locales); } }
    public static class LocaleListFactory { public static android.os.LocaleList forLanguageTags(String tags) { return android.os.LocaleList.forLanguageTags(tags); } }
}
