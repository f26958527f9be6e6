// Stands in for Firebase Crashlytics' DisabledBreadcrumbSource: used until analytics is available; keeps no listener.
package events;

public class NoopEventSink implements EventSink {
    @Override
    public void addListener(EventListener listener) {
    }
}
