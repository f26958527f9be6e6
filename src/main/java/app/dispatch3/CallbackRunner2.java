/*
 * Defers one of two five-argument static calls as a Runnable. The constructor stores the arguments
 * in the order they will be passed, and run casts each one to the target's parameter type. Kind 0
 * picks the first call and any other kind the second, so a mismatched kind or argument type fails
 * with ClassCastException only when run executes.
 */
package app.dispatch3;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.inmobi.media.i2_2;
import com.inmobi.media.n2_2;
import com.inmobi.media.o2_2;
import com.ironsource.fb_2;
import com.ironsource.or;
import com.ironsource.yl$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class CallbackRunner2 implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public CallbackRunner2(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                o2_2 options = (o2_2) this.arg4;
                WebView webView = (WebView) this.arg5;
                n2_2.a((n2_2) this.arg1, (i2_2) this.arg2, (Handler) this.arg3, options, webView);
                return;
            // Every kind other than 0 ends here, not just 1.
            default:
                or adapter = (or) this.arg2;
                Context context = (Context) this.arg3;
                yl$a.c((LevelPlayInitRequest) this.arg1, adapter, context, (fb_2) this.arg4, (LevelPlayInitListener) this.arg5);
                return;
        }
    }
}
