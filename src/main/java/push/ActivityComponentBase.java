package push;

import components.ComponentMarker;

/**
 * Base for ServiceComponentImpl, combining the manager interfaces with ComponentMarker.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
