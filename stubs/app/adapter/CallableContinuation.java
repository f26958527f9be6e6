// Stand-in for Firebase Crashlytics' continuation that runs the next queued Callable.
package app.adapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation<Object, Object> {
    public final Callable<?> callable;

    public CallableContinuation(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        return callable.call();
    }
}
