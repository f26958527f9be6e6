// Stands in for a consent helper holding the Firebase analytics instance it updates (origin not named in the code).
package consent;

public class ConsentUpdater {
    public com.google.firebase.analytics.FirebaseAnalytics analytics;
}
