/*
 * Run calls E3_2.L for mode 0, j5_2.c for mode 1 and a7.c for any other mode; no other fields are
 * held.
 */
package app.dispatch3;

import com.applovin.impl.a7;
import com.inmobi.media.E3_2;
import com.inmobi.media.j5_2;

public final class ServiceInitTask implements Runnable {
   public final int mode;

   public ServiceInitTask(int mode) {
      this.mode = mode;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            E3_2.L();
            return;
         case 1:
            j5_2.c();
            return;
         default:
            a7.c();
      }
   }
}
