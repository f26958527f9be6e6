/*
 * Holds only a mode: run calls Fc_2.b when mode is 0 and K2_2.a for every other value, negatives
 * included.
 */
package app.dispatch3;

import com.inmobi.media.Fc_2;
import com.inmobi.media.K2_2;

public final class CompatTask implements Runnable {
   public final int mode;

   public CompatTask(int mode) {
      this.mode = mode;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            Fc_2.b();
            return;
         default:
            K2_2.a();
      }
   }
}
