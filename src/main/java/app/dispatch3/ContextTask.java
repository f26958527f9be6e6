/*
 * Holds a Context and a mode. When run, it passes the context to Tc.b for mode 0 or to c1_2.c for
 * any other mode.
 */
package app.dispatch3;

import android.content.Context;

import com.applovin.impl.c1_2;
import com.inmobi.media.Tc;

public final class ContextTask implements Runnable {
   public final Context context;
   public final int mode;

   public ContextTask(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            Tc.b(this.context);
            return;
         default:
            c1_2.c(this.context);
      }
   }
}
