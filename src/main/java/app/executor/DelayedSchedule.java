/*
 * Describes a one-shot delayed run of a task: schedule() arms the scheduled service with a
 * DelayedRunnable that carries the executor pair, the task and the reporter, and fires it once
 * after the stored delay.
 */
package app.executor;

import app.dispatch.DelayedRunnable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSchedule implements ScheduledTaskFuture.Scheduler {
   public final Runnable task;
   public final long delay;
   public final TimeUnit unit;
   public final ExecutorPair executor;

   public DelayedSchedule(ExecutorPair executor, Runnable task, long timeout, TimeUnit timeUnit) {
      this.executor = executor;
      this.task = task;
      this.delay = timeout;
      this.unit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(ScheduledTaskFuture.ExceptionReporter reporter) {
      return this.executor.scheduledService.schedule(new DelayedRunnable(this.executor, this.task, reporter, 1), this.delay, this.unit);
   }
}
