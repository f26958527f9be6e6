// Stand-in for Firebase Crashlytics' step that persists a rollouts snapshot (kept in memory here).
package app.dispatch4;

import java.util.List;

public final class RolloutsStateUpdate implements Runnable {
    public final RolloutsController controller;
    public final List<RolloutAssignment> snapshot;

    public RolloutsStateUpdate(RolloutsController controller, List<RolloutAssignment> snapshot) {
        this.controller = controller;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        controller.persistedAssignments = snapshot;
    }
}
