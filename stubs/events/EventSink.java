// Stands in for Firebase Crashlytics' BreadcrumbSource: where breadcrumb listeners are registered.
package events;

public interface EventSink {
    void addListener(EventListener listener);
}
