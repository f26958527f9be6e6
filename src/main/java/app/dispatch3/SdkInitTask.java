/*
 * Runs one of three static calls chosen by mode: E3_2.N for 0, s_2.e for 1 and
 * InMobiUnifiedIdService.a for any other value.
 */
package app.dispatch3;

import com.inmobi.media.E3_2;
import com.inmobi.media.s_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

public final class SdkInitTask implements Runnable {
   public final int mode;

   public SdkInitTask(int mode) {
      this.mode = mode;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            E3_2.N();
            return;
         case 1:
            s_2.e();
            return;
         default:
            InMobiUnifiedIdService.a();
      }
   }
}
