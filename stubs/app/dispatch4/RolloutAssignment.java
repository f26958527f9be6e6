// Stand-in for Firebase Crashlytics' stored rollout assignment.
package app.dispatch4;

public abstract class RolloutAssignment {
    public abstract String getRolloutId();

    public abstract String getParameterKey();

    public abstract String getParameterValue();

    public abstract String getVariantId();

    public abstract long getTemplateVersion();
}
