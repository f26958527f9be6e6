/*
 * Defers one of three static callbacks that take two objects and a boolean; mode picks the
 * callback when run executes.
 */
package app.dispatch3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.inmobi.media.d7_2;
import com.inmobi.media.f7_2;
import com.ironsource.gl;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdEventTask implements Runnable {
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final int mode;

   public AdEventTask(d7_2 first, f7_2 second, boolean flag) {
      this.mode = 0;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Mode is used as given, so the caller must pair it with objects of matching types. Mode 1
    * needs a MaxNativeAdListener and a MaxAd, and any other non-zero value goes to gl.g with a
    * LevelPlayAdInfo and a gl. A mismatch shows up as a ClassCastException only when run executes.
    */
   public AdEventTask(int mode, Object first, Object second, boolean flag) {
      this.mode = mode;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            d7_2.a((d7_2)this.first, (f7_2)this.second, this.flag);
            return;
         case 1:
            l2_2.q(this.flag, (MaxNativeAdListener)this.first, (MaxAd)this.second);
            return;
         default:
            gl.g(this.flag, (LevelPlayAdInfo)this.first, (gl)this.second);
      }
   }
}
