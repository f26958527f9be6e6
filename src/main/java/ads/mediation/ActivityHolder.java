/*
 * Lazily creates one shared holder with double-checked locking; callers set and read its public
 * currentActivity field directly.
 */
package ads.mediation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Singleton holder for the current activity used by ad operations.
 */
public final class ActivityHolder {
    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityHolder instance;

    public FragmentActivity currentActivity;

    @NonNull
    public static ActivityHolder getInstance() {
        if (instance == null) {
            synchronized (ActivityHolder.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ActivityHolder();
                }
            }
        }
        return instance;
    }

}
