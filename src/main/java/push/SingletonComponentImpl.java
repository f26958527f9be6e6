/*
 * Application-wide root component, created by ComponentManagerFactory. It reports no fragment
 * context-fix flags. For each retained-component request it hands out a fresh ComponentHolder
 * storing this singleton, from which a ServiceComponentImpl is built.
 */
package push;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;

public final class SingletonComponentImpl implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationComponent {
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl() {

    }

    /**
     * Always returns the empty set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public ComponentHolder retainedComponentBuilder() {
        // self always equals this, so every holder points at this one singleton.
        SingletonComponentImpl self = this.self;
        ComponentHolder componentHolder = new ComponentHolder();
        componentHolder.component = self;
        return componentHolder;
    }
}
