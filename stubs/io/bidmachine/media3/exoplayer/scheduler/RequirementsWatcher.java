// Stands in for BidMachine's repackaged media3 class RequirementsWatcher.
package io.bidmachine.media3.exoplayer.scheduler;

public class RequirementsWatcher {
    public static class c_2 {
        public static void b(c_2 owner) {}
        public static void a(c_2 owner) {}
    }
    public interface Listener { void onRequirementsStateChanged(RequirementsWatcher watcher, int state); }
}
