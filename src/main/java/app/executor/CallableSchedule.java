/*
 * Holds a callable with its delay and unit, and on schedule() arms the scheduled service to fire a
 * CallableSubmit after that delay. The timer thread only hands the callable on to the main
 * service, so the returned future's result is that submission's future, not the callable's value.
 */
package app.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CallableSchedule implements ScheduledTaskFuture.Scheduler {
   public final Callable callable;
   public final long delay;
   public final TimeUnit unit;
   public final ExecutorPair executor;

   public CallableSchedule(ExecutorPair executor, Callable callable, long timeout, TimeUnit timeUnit) {
      this.executor = executor;
      this.callable = callable;
      this.delay = timeout;
      this.unit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(ScheduledTaskFuture.ExceptionReporter reporter) {
      return this.executor.scheduledService.schedule(new CallableSubmit(this.executor, this.callable, reporter), this.delay, this.unit);
   }
}
