/*
 * Hilt base activity for the photo-enhance screen. It lazily builds one ActivityComponentManager
 * and uses it both for the generated component and for the saved-state holder that Hilt view
 * models need. A context-available listener, registered in the constructor, runs when the activity
 * gets its context, before onCreate. onCreate fetches the SavedStateHandleHolder only when the
 * application is itself a Hilt component manager, and fills in default creation extras if the
 * holder is invalid. onDestroy clears that holder. View models are built through Hilt's activity
 * factory wrapped around the default one.
 */
package file.recovery.feature.photoenhancer.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import photoenhancer.callbacks.ActivityContextListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import file.recovery.base.BaseActivity;

public abstract class Hilt_PhotoEnhanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    public Hilt_PhotoEnhanceActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a component manager, viewModelHolder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentHolder = componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = componentHolder;
            // An invalid holder has no extras yet, so it gets the activity's default creation
            // extras before any view model reads them.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.viewModelHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so concurrent first callers end up sharing
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
