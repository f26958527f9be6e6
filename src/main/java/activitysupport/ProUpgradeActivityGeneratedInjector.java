package activitysupport;

import file.recovery.feature.purchase.activity.ProUpgradeActivity;

/** The component entry that injects ProUpgradeActivity's members. */
public interface ProUpgradeActivityGeneratedInjector {
    void injectProUpgradeActivity(ProUpgradeActivity activity);
}
