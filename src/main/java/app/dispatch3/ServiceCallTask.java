/*
 * Holds only a mode, which selects Ea.c for 0, Jc_2.f for 1 and AnalyticsClient.b for everything
 * else.
 */
package app.dispatch3;

import com.inmobi.media.Ea;
import com.inmobi.media.Jc_2;
import com.vungle.ads.AnalyticsClient;

public final class ServiceCallTask implements Runnable {
   public final int mode;

   public ServiceCallTask(int mode) {
      this.mode = mode;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            Ea.c();
            return;
         case 1:
            Jc_2.f();
            return;
         default:
            AnalyticsClient.b();
      }
   }
}
