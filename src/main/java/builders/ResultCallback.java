package builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import push.ApplicationComponentImpl;
import push.ComponentBridge;

/**
 * Builder of the fragment component, handed out by the activity component that owns it.
 */
public final class ResultCallback implements FragmentComponentBuilder {
    public Object owner;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is not kept, so built components do not depend on which fragment was
        // passed.
        return this;
    }

    @Override
    public FragmentComponent build() {
        // owner must be an ApplicationComponentImpl, or the cast throws. A null owner passes the
        // cast.
        return new ComponentBridge((ApplicationComponentImpl) owner);
    }
}
