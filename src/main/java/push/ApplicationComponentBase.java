package push;

import activities.PrimaryActivityInjector;
import activities.SecondaryActivityInjector;
import components.ComponentMarker;
import factories.ActivityComponentEntry;
import pages.PageActivityInjector;

/**
 * Abstract base joining the activity entry and injector interfaces. ApplicationComponentImpl
 * extends it.
 */
public abstract class ApplicationComponentBase implements ActivityComponentEntry,
        dagger.hilt.android.internal.managers.e_2.a_2, ComponentMarker, PrimaryActivityInjector, SecondaryActivityInjector,
        PageActivityInjector {
}
