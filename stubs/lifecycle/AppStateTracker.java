// Stand-in for Firebase Performance's AppStateMonitor: only its cold-start callback type.
package lifecycle;

public final class AppStateTracker {
    private AppStateTracker() {
    }

    public interface ColdStartCallback {
        void initialize();
    }
}
