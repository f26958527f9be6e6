// Stand-in for Firebase Remote Config's rollouts state: the active rollout assignments.
package app.rollout;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RolloutsStateSnapshot {
    private final Set<Assignment> rolloutAssignments;

    public RolloutsStateSnapshot(Set<Assignment> rolloutAssignments) {
        this.rolloutAssignments = Collections.unmodifiableSet(new LinkedHashSet<>(rolloutAssignments));
    }

    public Set<Assignment> getRolloutAssignments() {
        return rolloutAssignments;
    }

    /**
     * This stub has no equals or hashCode, so equal assignments stay apart in a set; Firebase's
     * AutoValue class compares by value.
     */
    public static final class Assignment {
        private final String rolloutId;
        private final String parameterKey;
        private final String parameterValue;
        private final String variantId;
        private final long templateVersion;

        public Assignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
            this.rolloutId = rolloutId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.variantId = variantId;
            this.templateVersion = templateVersion;
        }

        public String rolloutId() {
            return rolloutId;
        }

        public String parameterKey() {
            return parameterKey;
        }

        public String parameterValue() {
            return parameterValue;
        }

        public String variantId() {
            return variantId;
        }

        public long templateVersion() {
            return templateVersion;
        }
    }
}
