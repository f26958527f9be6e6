// Stand-in for Firebase Crashlytics' receiver of events logged by Crashlytics itself (origin "clx").
package app.connector;

public interface OriginEventReceiver extends EventReceiver {
}
