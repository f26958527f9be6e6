/*
 * Supports two unrelated setups chosen by the constructor. The no-argument form fills the fields
 * with collections, and previousTask holds a SimpleArrayMap of dependency lists for
 * visitDependency. The ExecutorService form makes the same fields a serial task chain for enqueue
 * and enqueueAsync. The fields are cast on use, so calling a method meant for the other setup
 * throws ClassCastException.
 */
package app.tasks2;

import app.adapter.CallableContinuation;
import app.adapter.ExecutorInitializer;
import app.adapter.ResultContinuation;

import androidx.collection.LruCache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import androidx.collection.SimpleArrayMap;

public final class TaskGraphExecutor {

    public final Object executor;
    public final Object lock;
    public Object previousTask;
    public final Object threadLocal;

    public TaskGraphExecutor() {
        this.executor = new LruCache(10);
        this.previousTask = new SimpleArrayMap();
        this.lock = new ArrayList();
        this.threadLocal = new HashSet();
    }

    public TaskGraphExecutor(ExecutorService executorService) {
        this.previousTask = Tasks.forResult(null);
        this.lock = new Object();
        this.threadLocal = new ThreadLocal();
        this.executor = executorService;
        executorService.execute(new ExecutorInitializer(this));
    }

    /**
     * Depth-first topological visit: hashSet holds the current path and arrayList the finished
     * nodes, dependencies first. Example: if a needs b and b needs c, visiting a appends c, b, a.
     * Reaching a node already on the path throws.
     */
    public void visitDependency(Object object, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(object)) {
            return;
        }
        if (hashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(object);
        ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.previousTask).get(object);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                visitDependency(arrayList2.get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(object);
        arrayList.add(object);
    }

    public Task enqueue(Callable callable) {
        synchronized (this.lock) {
            // Chaining on previousTask under lock runs the callables one after another, in
            // submission order, on the executor. The caller gets the callable's task, while the
            // chain moves on to a further continuation of it.
            Task continueWith = ((Task) this.previousTask).continueWith((ExecutorService) this.executor, new CallableContinuation(callable));
            this.previousTask = continueWith.continueWith((ExecutorService) this.executor, new ResultContinuation());
            return continueWith;
        }
    }

    public Task enqueueAsync(Callable callable) {
        synchronized (this.lock) {
            // continueWithTask makes the chain wait for the Task that the continuation produces,
            // not just for the continuation to return.
            Task continueWithTask = ((Task) this.previousTask).continueWithTask((ExecutorService) this.executor, new CallableContinuation(callable));
            this.previousTask = continueWithTask.continueWith((ExecutorService) this.executor, new ResultContinuation());
            return continueWithTask;
        }
    }
}
