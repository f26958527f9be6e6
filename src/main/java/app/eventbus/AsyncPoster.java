/*
 * Drains a queue of pending posts on a background thread and hands each one to the event bus for
 * delivery. When the timed wait returns nothing, the queue is checked again under this object's
 * lock before executing is cleared. Clearing the flag therefore only happens while the lock
 * confirms the queue is empty.
 */
package app.eventbus;

import java.util.logging.Level;

/**
 * 监听任务并通知事件
 * Posts events in background.
 */
public final class AsyncPoster implements Runnable {

    // 待处理的事件循环队列
    public final PendingPostQueue queue;
    // 事件总线，后续需要回调通知
    public final EventBus eventBus;
    // 标志事件是否执行
    public volatile boolean executing;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        try {
            // 开始执行，需要代码块同步执行
            while (true) {
                // Waits at most one second on an empty queue, so null only means nothing arrived
                // in that window.
                PendingPost pendingPost = queue.pollWithTimeout();
                if (pendingPost == null) {
                    synchronized (this) {
                        // A second poll under the lock catches a post enqueued just after the
                        // timed wait gave up.
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            executing = false;
                            return;
                        }
                    }
                }
                // The post is passed on whole; the bus reads its event and subscription.
                eventBus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException e) {
            // 线程异常
            Logger2 logger = eventBus.logger;
            logger.logWithThrowable(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // 退出时标志状态置为不执行
            executing = false;
        }
    }
}
