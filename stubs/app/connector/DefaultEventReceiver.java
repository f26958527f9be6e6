// Stand-in for Firebase Crashlytics' breadcrumb receiver of all other analytics events.
package app.connector;

public interface DefaultEventReceiver extends EventReceiver {
}
