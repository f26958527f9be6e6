/*
 * Runs on the scheduled service when a delay ends and moves the work to the main service, wrapping
 * the callable and the reporter in a CallableTask.
 */
package app.executor;

import java.util.concurrent.Callable;

public final class CallableSubmit implements Callable {
   public final ExecutorPair executor;
   public final Callable callable;
   public final ScheduledTaskFuture.ExceptionReporter handler;

   public CallableSubmit(ExecutorPair executor, Callable callable, ScheduledTaskFuture.ExceptionReporter handler) {
      this.executor = executor;
      this.callable = callable;
      this.handler = handler;
   }

   @Override
   public final Object call() {
      return this.executor.service.submit(new CallableTask(0, this.callable, this.handler));
   }
}
