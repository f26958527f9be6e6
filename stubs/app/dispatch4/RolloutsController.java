// Stand-in for Firebase Crashlytics' user metadata holder of rollout assignments: keeps them in memory.
package app.dispatch4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class RolloutsController {
    public final RolloutsState state = new RolloutsState();
    public final Executor dispatcher;
    public volatile List<RolloutAssignment> persistedAssignments = Collections.emptyList();

    public RolloutsController(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static final class RolloutsState {
        private List<RolloutAssignment> assignments = Collections.emptyList();

        /** Takes the new list; false when it equals the one already held. */
        public synchronized boolean update(List<RolloutAssignment> newAssignments) {
            if (assignments.equals(newAssignments)) {
                return false;
            }
            // This stub puts no limit on list length; Crashlytics keeps at most 128 assignments.
            assignments = new ArrayList<>(newAssignments);
            return true;
        }

        public synchronized List<RolloutAssignment> snapshot() {
            return Collections.unmodifiableList(new ArrayList<>(assignments));
        }
    }
}
