// Stands in for BidMachine's repackaged media3 class DrmSessionEventListener.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    public static class EventDispatcher {
        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener) {}
        public static void b(EventDispatcher dispatcher, DrmSessionEventListener listener) {}
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {}
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener) {}
        /**
         * Notifies no one; media3 calls each listener.
         */
        public void drmKeysRestored() {}
    }
}
