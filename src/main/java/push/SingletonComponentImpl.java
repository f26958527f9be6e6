package push;

import collect.CollectionSupport;
import collect.FlagSet2;
import components.ComponentMarker;
import flags.DisableFragmentGetContextFix;

public final class SingletonComponentImpl implements DisableFragmentGetContextFix, dagger.hilt.android.internal.managers.c_2.a_2,
        ComponentMarker, ApplicationComponent {
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl() {

    }

    /**
     * Always returns FlagSet2.EMPTY.
     */
    @Override
    public FlagSet2 getApplicationInfo() {
        int flag = CollectionSupport.FLAG;
        return FlagSet2.EMPTY;
    }

    /**
     * Each call wraps this component in a new holder.
     */
    @Override
    public ComponentHolder b() {
        SingletonComponentImpl self = this.self;
        ComponentHolder componentHolder = new ComponentHolder();
        componentHolder.component = self;
        return componentHolder;
    }
}
