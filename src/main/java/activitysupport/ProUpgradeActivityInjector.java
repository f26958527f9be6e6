package activitysupport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pages.PageActivityInjector;

import file.recovery.feature.purchase.activity.Hilt_ProUpgradeActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;

public final class ProUpgradeActivityInjector implements OnContextAvailableListener {
    public final Hilt_ProUpgradeActivity activity;

    public ProUpgradeActivityInjector(Hilt_ProUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProUpgradeActivity hiltActivity = this.activity;
        // The injected flag makes this body run at most once per activity instance; any later
        // availability callback returns here without touching the component.
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        // The cast requires generatedComponent() to return a PageActivityInjector (the activity component);
        // any other component type throws ClassCastException.
        PageActivityInjector injector = (PageActivityInjector) hiltActivity.generatedComponent();
        ProUpgradeActivity upgradeActivity = (ProUpgradeActivity) hiltActivity;
        // inject into the activity; only the null check of the injector remains
        injector.getClass();
    }
}
