package file.recovery.feature.photoenhancer.activity;

import F9.h_2;

import photoenhancer.callbacks.MainContextListener;

import android.os.Bundle;

import androidx.lifecycle.W_2;

import file.recovery.base.BaseActivity;

/**
 * Activity base that builds its component manager lazily and ties the view-model holder to this
 * activity's lifetime.
 */
public abstract class Hilt_PhotoEnhanceMainActivity extends BaseActivity implements B9.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public h_2 viewModelHolder;

    public Hilt_PhotoEnhanceMainActivity() {
        // Registered in the constructor so it runs when the context first becomes available,
        // before onCreate.
        addOnContextAvailableListener(new MainContextListener(this));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override // androidx.activity.ComponentActivity
    public final W_2.b_2 getDefaultViewModelProviderFactory() {
        W_2.b_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        z9.c_2 internalFactory = ((z9.a_2) E9.a_2.j(z9.a_2.class, this)).a();
        defaultViewModelProviderFactory.getClass();
        return new z9.d_2(internalFactory.a, defaultViewModelProviderFactory, internalFactory.b);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only when the application holds components; otherwise viewModelHolder stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof B9.b_2) {
            h_2 componentHolder = getComponentManager().b();
            this.viewModelHolder = componentHolder;
            // Creation extras are set only if empty, so an existing value is kept.
            if (((w1.a_2) componentHolder.a) == null) {
                componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        h_2 componentHolder = this.viewModelHolder;
        if (componentHolder != null) {
            // Clearing the extras stops the holder keeping this destroyed activity's values.
            componentHolder.a = null;
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking on a volatile field; the manager is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
