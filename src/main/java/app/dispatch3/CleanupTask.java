/*
 * Runnable with no state whose run calls Ea.a each time it executes.
 */
package app.dispatch3;

import com.inmobi.media.Ea;

public final class CleanupTask implements Runnable {
   public CleanupTask() {
   }

   public void run() {
      Ea.a();
   }
}
