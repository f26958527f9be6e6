/*
 * Same shape as AdListenerTask, but the payload is typed String. Run hands target, flag and
 * payload to X5_2.a in mode 0, or to l2_2.H with a MaxAdRequestListener otherwise.
 */
package app.dispatch3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAdRequestListener;
import com.inmobi.media.X5_2;

public final class AdRequestTask implements Runnable {
   public final Object target;
   public final boolean flag;
   public final String payload;
   public final int mode;

   public AdRequestTask(X5_2 target, boolean flag, String payload) {
      this.mode = 0;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   public AdRequestTask(boolean flag, MaxAdRequestListener listener, String payload) {
      this.mode = 1;
      this.flag = flag;
      this.target = listener;
      this.payload = payload;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            X5_2.a((X5_2)this.target, this.flag, this.payload);
            return;
         // Reached through the listener constructor, which sets mode 1.
         default:
            l2_2.H(this.flag, (MaxAdRequestListener)this.target, this.payload);
      }
   }
}
