/*
 * Creates pool threads whose names carry a given prefix and a running count. Each task is wrapped
 * in a ConfiguredRunnable, the thread comes from the platform's default factory, and the default
 * name is then overwritten.
 */
package app.executor;

import android.os.StrictMode;

import app.threading.ConfiguredRunnable;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public static final ThreadFactory defaultFactory;
   public final String namePrefix;
   /**
    * Read and bumped atomically, so threads made at the same time get distinct numbers; counting
    * starts at 0, giving "Prefix Thread #0", then #1.
    */
   public final AtomicLong threadCount = new AtomicLong();
   public final int priority;
   public final StrictMode.ThreadPolicy threadPolicy;

   static {
      defaultFactory = Executors.defaultThreadFactory();
   }

   public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The wrapper is given this factory along with the task.
      ConfiguredRunnable wrapped = new ConfiguredRunnable(1, this, runnable);
      Thread thread = defaultFactory.newThread(wrapped);
      Locale locale = Locale.ROOT;
      long threadNumber = this.threadCount.getAndIncrement();
      thread.setName(this.namePrefix + " Thread #" + threadNumber);
      return thread;
   }
}
