// Stand-in for BidMachine rendering's ad layout view.
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public f_2(Context context) {
        super(context);
    }

    public void b() {
    }

    public static void c(f_2 view) {
    }
    public static void d(f_2 view, io.bidmachine.rendering.model.BrokenCreativeEvent event) {}
    public static void e(f_2 owner) {}
}
