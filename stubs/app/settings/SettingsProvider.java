// Stand-in for Firebase Crashlytics' settings controller (no settings are fetched).
package app.settings;

public interface SettingsProvider {
}
