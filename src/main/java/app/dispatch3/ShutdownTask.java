/*
 * Single-object deferred call: run casts the target to the type its branch expects and passes it
 * to one of twenty calls. Most branches hand the object to a static method. Mode 4 requests a
 * layout pass on a CarouselLayoutManager, and any mode outside 0 to 18 finishes a TaskController
 * with true. Mode and target type must agree, since a mismatch throws ClassCastException only when
 * the task runs.
 */
package app.dispatch3;

import android.content.Context;

import com.applovin.impl.c2_2;
import com.applovin.impl.f3_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.v1_2;
import com.applovin.impl.y3;
import com.applovin.impl.z0_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.media.F_2;
import com.inmobi.media.K1_2;
import com.inmobi.media.aa_2;
import com.inmobi.media.t7_2;
import com.ironsource.ds;
import com.ironsource.jd;
import com.ironsource.qq;
import com.ironsource.ur;
import com.ironsource.w5_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.iab.utils.Utils;

import work.TaskController;

public final class ShutdownTask implements Runnable {
   public final Object target;
   public final int mode;

   public ShutdownTask(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            // Here the target must be an I_2, not an F_2.
            F_2.a((com.inmobi.media.I_2) this.target);
            return;
         case 1:
            K1_2.d((K1_2) this.target);
            return;
         case 2:
            // Only branch that takes a Context; mode 18 below is the only one taking a String.
            aa_2.a((Context) this.target);
            return;
         case 3:
            t7_2.b((t7_2) this.target);
            return;
         case 4:
            ((CarouselLayoutManager) this.target).requestLayout();
            return;
         case 5:
            c2_2.c((c2_2) this.target);
            return;
         case 6:
            f3_2.d((f3_2) this.target);
            return;
         case 7:
            s3_2.e((s3_2) this.target);
            return;
         case 8:
            k_2.l((k_2) this.target);
            return;
         case 9:
            v1_2.H((v1_2) this.target);
            return;
         case 10:
            y3.q((y3) this.target);
            return;
         case 11:
            z0_2.f((z0_2) this.target);
            return;
         case 12:
            // The ds call receives the target as a ur, not a ds.
            ds.b((ur) this.target);
            return;
         case 13:
            jd.b((jd) this.target);
            return;
         case 14:
            qq.j((qq) this.target);
            return;
         case 15:
            w5_2.J((w5_2) this.target);
            return;
         case 16:
            AnalyticsClient.a((VungleThreadPoolExecutor) this.target);
            return;
         case 17:
            InternalAd.a((InternalAd) this.target);
            return;
         case 18:
            Utils.b((String) this.target);
            return;
         // Catches negative modes as well as any above 18.
         default:
            ((TaskController) this.target).finish(true);
      }
   }
}
