// Stands in for Firebase Messaging's R8-renamed service connection (q7.E); a_2 is a bind request with its task's completion source.
package q7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class E_2 {
    public static class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
