/*
 * Describes a repeating task with a gap between runs: schedule() registers a RepeatingRunnable
 * with scheduleWithFixedDelay, first after initialDelay and then after each gap.
 */
package app.executor;

import app.repeat.RepeatingRunnable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelaySchedule implements ScheduledTaskFuture.Scheduler {
   public final Runnable task;
   public final long initialDelay;
   /**
    * Measured from the end of one tick to the start of the next; for example, 5 with SECONDS waits
    * 5 s after each tick returns.
    */
   public final long delay;
   public final TimeUnit unit;
   public final ExecutorPair executor;

   public FixedDelaySchedule(ExecutorPair executor, Runnable task, long initialTimeout, long timeout, TimeUnit timeUnit) {
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialTimeout;
      this.delay = timeout;
      this.unit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(ScheduledTaskFuture.ExceptionReporter reporter) {
      return this.executor.scheduledService.scheduleWithFixedDelay(new RepeatingRunnable(this.executor, this.task, reporter, 1), this.initialDelay, this.delay, this.unit);
   }
}
