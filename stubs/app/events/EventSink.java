// Stands in for Firebase Crashlytics' BreadcrumbSource: takes breadcrumb handlers.
package app.events;

public interface EventSink {
    void addListener(events.EventListener listener);
}
