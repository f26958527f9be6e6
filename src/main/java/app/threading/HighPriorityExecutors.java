/*
 * Builds one shared thread pool when the class loads, sized from the processor count, with
 * numbered thread names and a queue bounded at 128 tasks.
 */
package app.threading;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class HighPriorityExecutors {

    public static final ThreadPoolExecutor executor;

    static {
        int processors = Runtime.getRuntime().availableProcessors();

        ThreadFactory threadFactory = new ThreadFactory() {
            public final AtomicInteger threadCount = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(runnable, "ThinkAsyncTaskHighPriority #" + threadCount.getAndIncrement());
            }
        };

        LinkedBlockingQueue<Runnable> priorityTaskQueue = new LinkedBlockingQueue<Runnable>(128);

        // With 4 processors there are 5 core threads and at most 9; threads beyond the core start
        // only once the queue is full, and they stop after 1 s idle.
        executor = new ThreadPoolExecutor(processors + 1, processors * 2 + 1, 1L, TimeUnit.SECONDS, priorityTaskQueue, threadFactory);
    }
}
