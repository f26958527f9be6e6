// Stands in for BidMachine's bundled media3 NetworkTypeObserver: reports an unknown network type.
package io.bidmachine.media3.common.util;

public class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public int getNetworkType() {
        // Always 0 here; media3 returns the observed type.
        return 0;
    }

    /** Tells a newly registered listener the current network type. */
    public static void a(NetworkTypeObserver owner, Listener listener) {
        listener.onNetworkTypeChanged(owner.getNetworkType());
    }
}
