/*
 * Runs one of two argument-free static calls when executed: kind 0 calls u2_2.a, and any other
 * kind calls InMobiSdk.b.
 */
package app.dispatch3;

import com.inmobi.media.u2_2;
import com.inmobi.sdk.InMobiSdk;

public final class SimpleRunner implements Runnable {
    public final int kind;

    public SimpleRunner(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                u2_2.a();
                return;
            default:
                InMobiSdk.b();
                return;
        }
    }
}
