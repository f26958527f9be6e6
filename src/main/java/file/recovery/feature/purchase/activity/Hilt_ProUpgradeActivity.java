package file.recovery.feature.purchase.activity;

import activitysupport.ProUpgradeActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import file.recovery.base.BaseActivity;

/**
 * Hilt's base for ProUpgradeActivity: the activity component comes from the application's
 * components, and the injector runs once when the context becomes available.
 */
public abstract class Hilt_ProUpgradeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProUpgradeActivity() {
        // Registered in the constructor so that injection runs as soon as the activity has a
        // context, before its own onCreate code.
        addOnContextAvailableListener(new ProUpgradeActivityInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make sure only one component
        // manager is ever created, even if several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built with their injected arguments,
        // while other view models still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
