// Stands in for the Firebase app handle (named core.AppInstance by the code): it holds the application context.
package core;

public class AppInstance {
    public final android.content.Context applicationContext;
    public boolean deleted;

    public AppInstance(android.content.Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
