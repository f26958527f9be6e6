// Stands in for Firebase Installations' cross-process file lock: within one process the caller's own lock suffices.
package locking;

public class ProcessLock {
    public static ProcessLock acquire(android.content.Context context) {
        return new ProcessLock();
    }

    public void release() {}
}
