// Stands in for BidMachine's repackaged media3 PlayerControlView (ad video controls); its click handlers do nothing here.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {
    public static void a(PlayerControlView view) {}

    public static class e_2 {
        public static void c(e_2 adapter, View view) {}
    }

    public static class h_2 {
        public static void b(h_2 adapter, View view) {}
    }
}
