/*
 * Defers a static call that takes one object and an int code. The E1_2 constructor routes to
 * A_2.b, and the adview a_2 constructor routes to a_2.r.
 */
package app.dispatch3;

import com.inmobi.media.A_2;
import com.inmobi.media.E1_2;

public final class IntArgTask implements Runnable {
   public final Object target;
   public final int code;
   public final int mode;

   public IntArgTask(int code, E1_2 target) {
      this.mode = 0;
      this.code = code;
      this.target = target;
   }

   /**
    * Sets mode 1, so run takes the default branch.
    */
   public IntArgTask(com.applovin.impl.adview.a_2 target, int code) {
      this.mode = 1;
      this.target = target;
      this.code = code;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            A_2.b(this.code, (E1_2)this.target);
            return;
         default:
            com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2)this.target, this.code);
      }
   }
}
