/*
 * Describes a repeating task at a steady period: schedule() registers a RunnableDispatcher of kind
 * 0 with scheduleAtFixedRate. Each tick only passes the task to the main service, so the next tick
 * doesn't wait for the task itself to finish.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedule implements ScheduledTaskFuture.Scheduler {
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;
   public final ExecutorPair executor;

   public FixedRateSchedule(ExecutorPair executor, Runnable task, long delay, long period, TimeUnit timeUnit) {
      this.executor = executor;
      this.task = task;
      this.initialDelay = delay;
      this.period = period;
      this.unit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(ScheduledTaskFuture.ExceptionReporter reporter) {
      return this.executor.scheduledService.scheduleAtFixedRate(new RunnableDispatcher(this.executor, this.task, reporter, 0), this.initialDelay, this.period, this.unit);
   }
}
