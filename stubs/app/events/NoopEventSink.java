// Stands in for Firebase Crashlytics' DisabledBreadcrumbSource: drops handlers while analytics is unavailable.
package app.events;

public class NoopEventSink implements EventSink {
    @Override
    public void addListener(events.EventListener listener) {
    }
}
