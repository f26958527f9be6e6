package file.recovery.feature.purchase.activity;

import activitysupport.ProUpgradeActivityGeneratedInjector;
import activitysupport.ProUpgradeActivityInjector;
import file.recovery.base.BaseActivity;

/**
 * Hilt's base for ProUpgradeActivity: the injector runs once when the context becomes available.
 * The activity has no injected members, so its component only marks it injected.
 */
public abstract class Hilt_ProUpgradeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ProUpgradeActivity() {
        addOnContextAvailableListener(new ProUpgradeActivityInjector(this));
    }

    public final Object generatedComponent() {
        return (ProUpgradeActivityGeneratedInjector) activity -> { };
    }
}
