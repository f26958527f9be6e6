/*
 * Holds one shared cached thread pool, created when the class loads, plus a per-instance pool
 * field.
 */
package app.eventbus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor {

    // 可缓存的线程池，提交任务空闲线程优先使用，未空闲新建
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    public ExecutorService threadPool;
}
