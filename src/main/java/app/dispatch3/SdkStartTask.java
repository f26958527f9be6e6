/*
 * Picks E3_2.P when mode is 0 and s_2.d for every other mode; it holds no other state.
 */
package app.dispatch3;

import com.inmobi.media.E3_2;
import com.inmobi.media.s_2;

public final class SdkStartTask implements Runnable {
   public final int mode;

   public SdkStartTask(int mode) {
      this.mode = mode;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            E3_2.P();
            return;
         default:
            s_2.d();
      }
   }
}
