/*
 * Generic three-slot deferred call. The caller picks the mode and supplies objects whose types fit
 * that branch, and run forwards them to one of six static methods. A mismatched object fails as a
 * ClassCastException at run time, not at construction.
 */
package app.dispatch3;

import com.google.common.util.concurrent.SettableFuture;

import android.content.Context;

import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.inmobi.media.X5_2;
import com.ironsource.ds;
import com.ironsource.ur;
import com.ironsource.wr;

import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

import java.util.Map;

public final class MultiEventTask implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int mode;

   public MultiEventTask(Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            X5_2.a((X5_2)this.first, (String)this.second, (String)this.third);
            return;
         case 1:
            l2_2.O((AppLovinAdRewardListener)this.first, (AppLovinAd)this.second, (Map)this.third);
            return;
         case 2:
            MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2)this.first, (String)this.second, (MaxError)this.third);
            return;
         case 3:
            // Second is cast to Long, so it must be a boxed Long; third is passed as a plain
            // Object without a cast.
            com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2)this.first, (Long)this.second, this.third);
            return;
         case 4:
            ds.f((Context)this.first, (wr)this.second, (ur)this.third);
            return;
         default:
            // Argument order is reversed here: third must be the SettableFuture, second the
            // DrmSession and first the OfflineLicenseHelper.
            OfflineLicenseHelper.d((SettableFuture)this.third, (DrmSession)this.second, (OfflineLicenseHelper)this.first);
      }
   }
}
