/*
 * Keeps per-tracker state in a shared map and provides a static pass-through for reading one axis
 * velocity.
 */
package file.recovery.compat;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerHelper {
    /**
     * Weak keys let an entry go once its tracker is otherwise unreachable, and the synchronized
     * wrapper serializes single calls; iterating the map still needs a lock on it.
     */
    public static final Map<VelocityTracker, TrackerState> trackerStates =
            Collections.synchronizedMap(new WeakHashMap<>());

    public static final class VelocityTrackerApi {
        /**
         * Returns the velocity on axis i as computed by the tracker's last computeCurrentVelocity
         * call.
         */
        public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
            return velocityTracker.getAxisVelocity(i);
        }
    }
}
