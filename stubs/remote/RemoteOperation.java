// Stands in for Google Play services' RemoteCall: an operation run on a connected client that completes a task source.
package remote;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteOperation {
    interface Executor {
        void run(Object client, TaskCompletionSource<Object> sink);
    }
}
