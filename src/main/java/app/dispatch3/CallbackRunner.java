/*
 * Packs up to three arguments and an integer kind into a Runnable, so that a call can be posted to
 * a thread or executor and made later. When it runs, kind picks one static target, casts each
 * argument to the type that target expects and makes the call. Kinds 0 to 5 each have their own
 * branch, and every other value falls to the last one. Two constructors fix the kind themselves,
 * while the general one takes it from the caller, who must store arguments whose types match that
 * kind's branch, or run throws ClassCastException.
 */
package app.dispatch3;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.inmobi.media.ic_2;
import com.inmobi.media.mc_2;
import com.ironsource.b7_2;
import com.ironsource.gl;
import com.ironsource.vj;
import com.ironsource.zg;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.webview.WebView;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.Map;

public final class CallbackRunner implements Runnable {
    /**
     * Chooses the branch in run; it is set once in the constructor and never changes.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes kind to 3, the branch that passes these three values on in the same order.
     */
    public CallbackRunner(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        this.kind = 3;
        this.arg1 = state;
        this.arg2 = error;
        this.arg3 = message;
    }

    /**
     * The parameter order is arg3, arg1, arg2, kind, not field order; for example, kind 1 expects
     * a vj in arg1, a zg in arg2 and the b7_2 receiver in arg3.
     */
    public CallbackRunner(Object arg3, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // arg3 is passed first here, ahead of the map in arg1 and the callback in arg2.
                Map map = (Map) this.arg1;
                mc_2 callback = (mc_2) this.arg2;
                ic_2.c((String) this.arg3, map, callback);
                return;
            case 1:
                vj data = (vj) this.arg1;
                zg handler = (zg) this.arg2;
                b7_2.b((b7_2) this.arg3, data, handler);
                return;
            case 2:
                LevelPlayAdError levelPlayAdError = (LevelPlayAdError) this.arg1;
                gl owner = (gl) this.arg2;
                gl.b((LevelPlayAdInfo) this.arg3, levelPlayAdError, owner);
                return;
            case 3:
                ShowModuleDecoratorTimeout.a((ShowOperationState) this.arg1, (UnityAds.UnityAdsShowError) this.arg2, (String) this.arg3);
                return;
            case 4:
                // arg3 is passed second and arg2 third, matching where the WebView constructor
                // stores the string and the callback.
                WebView.b((WebView) this.arg1, (String) this.arg3, (ValueCallback) this.arg2);
                return;
            case 5:
                MediaSourceList.a_2.i((MediaSourceList.a_2) this.arg3, (Pair) this.arg1, (MediaLoadData) this.arg2);
                return;
            // Any kind other than 0 to 5 lands here, including negative values.
            default:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.arg3, (DrmSessionEventListener) this.arg1, (Exception) this.arg2);
                return;
        }
    }

    /**
     * Fixes kind to 4; the string goes to arg3 and the callback to arg2, the slots that case 4
     * reads.
     */
    public CallbackRunner(WebView webView, String data, ValueCallback valueCallback) {
        this.kind = 4;
        this.arg1 = webView;
        this.arg3 = data;
        this.arg2 = valueCallback;
    }
}
