// Stand-in for Firebase Crashlytics' value class of one rollout assignment.
package app.dispatch4;

import java.util.Objects;

public final class RolloutAssignmentImpl extends RolloutAssignment {
    private final String rolloutId;
    private final String parameterKey;
    private final String parameterValue;
    private final String variantId;
    private final long templateVersion;

    public RolloutAssignmentImpl(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public String getRolloutId() {
        return rolloutId;
    }

    @Override
    public String getParameterKey() {
        return parameterKey;
    }

    @Override
    public String getParameterValue() {
        return parameterValue;
    }

    @Override
    public String getVariantId() {
        return variantId;
    }

    @Override
    public long getTemplateVersion() {
        return templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RolloutAssignmentImpl)) {
            return false;
        }
        RolloutAssignmentImpl that = (RolloutAssignmentImpl) other;
        return rolloutId.equals(that.rolloutId) && parameterKey.equals(that.parameterKey)
                && parameterValue.equals(that.parameterValue) && variantId.equals(that.variantId)
                && templateVersion == that.templateVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
