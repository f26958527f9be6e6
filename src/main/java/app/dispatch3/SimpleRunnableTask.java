/*
 * Stateless Runnable whose run calls E3_2.R every time it executes.
 */
package app.dispatch3;

import com.inmobi.media.E3_2;

public final class SimpleRunnableTask implements Runnable {
   public SimpleRunnableTask() {
   }

   public void run() {
      E3_2.R();
   }
}
