/*
 * Defers one of eleven two-argument callbacks as a Runnable, chosen by kind: values 0 to 9 have
 * their own branch and every other value takes the last. Most branches cast arg1 and arg2 and hand
 * them to a static method. Kind 2 instead propagates cancellation from a task runner's result
 * future to a dependent future. Kind 3 routes an exception to an audio-sink error listener that it
 * reaches through a chain of fields.
 */
package app.dispatch3;

import platform.IdConstants;

import renderer.AdListenerHolder;

import android.content.Context;
import android.content.Intent;

import work.TaskRunner;

import audio.AudioEventRelay;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2_2;
import com.google.android.gms.ads.LoadAdError;
import com.inmobi.media.E0_2;
import com.inmobi.media.Q5_2;
import com.inmobi.media.ac_2;
import com.ironsource.ds;
import com.ironsource.gl;
import com.ironsource.jj;
import com.ironsource.or;
import com.ironsource.ur;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.IOException;

import futures.BaseFuture;
import futures.ResultFuture;

public final class EventRunner2 implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * kind comes first; arg1 and arg2 keep their order.
     */
    public EventRunner2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Q5_2.a((Q5_2)this.arg1, (E0_2)this.arg2);
                return;
            case 1:
                ac_2.a((Intent)this.arg1, (Context)this.arg2);
                return;
            case 2:
                // When the runner's result holds any value other than a cancellation, this branch
                // does nothing and leaves the dependent future as it is.
                TaskRunner runner = (TaskRunner)this.arg1;
                BaseFuture future = (ResultFuture)this.arg2;

                // Propagate a cancelled result to the dependent future
                if (runner.resultFuture.value instanceof BaseFuture.Cancellation)
                    future.cancel(true);

                return;
            case 3:
                AudioEventRelay relay = (AudioEventRelay)this.arg1;
                int constant = IdConstants.value;
                AdListenerHolder.AudioSinkCallback callback = relay.callback;
                Exception error = (Exception)this.arg2;
                // The error passes from the relay to its callback, then to that callback's
                // enclosing instance, whose event listener receives it.
                callback.this$0.eventListener.onAudioSinkError(error);
                return;
            case 4:
                MaxAdViewImpl.c((MaxAdViewImpl)this.arg1, (s2_2)this.arg2);
                return;
            case 5:
                // The argument order is swapped here: arg2 goes first and arg1 second.
                ds.h((or)this.arg2, (ur)this.arg1);
                return;
            case 6:
                gl.f((LevelPlayAdInfo)this.arg1, (gl)this.arg2);
                return;
            case 7:
                jj.b((InterstitialAd)this.arg1, (jj)this.arg2);
                return;
            case 8:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2)this.arg1, (LoadAdError)this.arg2);
                return;
            case 9:
                DownloadHelper.b((DownloadHelper)this.arg1, (IOException)this.arg2);
                return;
            // Kind 10 and any other value outside 0 to 9 end here.
            default:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher)this.arg1, (DecoderCounters)this.arg2);
        }
    }
}
