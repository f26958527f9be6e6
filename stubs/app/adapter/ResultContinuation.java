// Stand-in for Firebase Crashlytics' continuation that ends a queued step with no result.
package app.adapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultContinuation implements Continuation<Object, Object> {
    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
