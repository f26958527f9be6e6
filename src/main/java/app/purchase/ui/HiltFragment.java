/*
 * Base fragment that hooks a fragment into Hilt. It lazily creates one FragmentComponentManager,
 * wraps the host context so lookups go through the fragment's component, and sends view-model
 * creation through Hilt's fragment factory. Either onAttach overload first builds the context
 * wrapper and reads the disable-getContext-fix flag from the application entry point, then marks
 * the fragment injected once. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the raw one. The Activity overload also rejects a second attach to a different activity.
 */
package app.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and kept across later attaches; the Activity overload of
     * onAttach unwraps it to find the activity it was first built on.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when no flag is bound (empty set), otherwise the single bound value.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is requested only on the first attach
     * even when both fire.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null; with the fix on, a detached fragment then
        // reports null rather than the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // getClass() throws NullPointerException if the superclass returned null, before Hilt
        // wraps the factory.
        defaultViewModelProviderFactory.getClass();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    public final void initContextWrapper() {
        // Runs only once, so later calls keep the first wrapper and the first flag value read.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            java.util.Set flags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            boolean z = true;
            // Example: the set {false} gives false, an empty set gives true, and a set of two
            // entries throws below.
            if (flags.size() <= 1) {
                if (!flags.isEmpty()) {
                    z = ((Boolean) ((java.util.Iterator) flags.iterator()).next()).booleanValue();
                }
                this.disableGetContextFix = z;
                return;
            }
            throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            HiltFragment fragmentHost = this;
            fragmentComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper of itself, so views inflated by this fragment
        // resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean z = true;
        if (context != null) {
            Context context2 = context;
            // Peels off ContextWrapper layers until an Activity or a non-wrapper is reached, which
            // yields the activity the wrapper was built on.
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            if (context2 != activity) {
                z = false;
            }
        }
        // A fragment keeps its first wrapper, so attaching it to another activity is rejected
        // rather than left with a wrapper over the old one.
        if (!z) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            HiltFragment fragmentHost = this;
            fragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
