/*
 * Stores a target, a boolean and a payload, and run forwards them to X5_2.b or l2_2.h depending on
 * which constructor built the task.
 */
package app.dispatch3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.inmobi.media.X5_2;

public final class AdListenerTask implements Runnable {
   public final Object target;
   public final Object payload;
   public final boolean flag;
   public final int mode;

   public AdListenerTask(X5_2 target, boolean flag, String payload) {
      this.mode = 0;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   public AdListenerTask(boolean flag, MaxAdListener listener, MaxAd ad) {
      this.mode = 1;
      this.flag = flag;
      this.target = listener;
      this.payload = ad;
   }

   /**
    * Mode is 0 only for the X5_2 constructor; the listener constructor sets 1, which lands in the
    * default branch.
    */
   public void run() {
      switch(this.mode) {
         case 0:
            X5_2.b((X5_2)this.target, this.flag, (String)this.payload);
            return;
         default:
            l2_2.h(this.flag, (MaxAdListener)this.target, (MaxAd)this.payload);
      }
   }
}
